/*
 * Passes the given PingData resource unchanged to the view model's _ping stream, suspending for as
 * long as emit does.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import com.valtavia.parttimestudy.data.PingData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

suspend fun MyChallengerViewModel.emitPing(
    resource: BaseResource<PingData>
){
    _ping.emit(resource)
}
