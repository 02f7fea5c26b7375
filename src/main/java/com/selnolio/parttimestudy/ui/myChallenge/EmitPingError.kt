/*
 * Sends an argument-less BaseResource.Error on _ping, the stream that emitPing also writes to.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import com.valtavia.parttimestudy.util.studyCafe.BaseResource

suspend fun MyChallengerViewModel.emitPingError(){
    _ping.emit(BaseResource.Error())
}
