/*
 * Emits an argument-less BaseResource.Error to _pendingFilmingDate, the same stream that
 * emitPendingFilmingDate feeds.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import com.valtavia.parttimestudy.util.studyCafe.BaseResource

suspend fun MyChallengerViewModel.emitPendingFilmingDateError(){
    _pendingFilmingDate.emit(BaseResource.Error())
}
