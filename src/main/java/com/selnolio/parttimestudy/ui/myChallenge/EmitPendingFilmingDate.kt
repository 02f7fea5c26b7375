/*
 * Passes the caller-built resource unchanged to the _pendingFilmingDate stream, so the caller
 * decides whatever state it carries.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import com.valtavia.parttimestudy.data.PendingFilmingDateData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

suspend fun MyChallengerViewModel.emitPendingFilmingDate(resource: BaseResource<PendingFilmingDateData>){
    _pendingFilmingDate.emit(resource)
}
