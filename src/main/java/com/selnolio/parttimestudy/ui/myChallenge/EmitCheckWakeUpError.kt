/*
 * Pushes an argument-less BaseResource.Error onto the view model's _checkWakeUp stream.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import com.valtavia.parttimestudy.util.studyCafe.BaseResource

suspend fun MyChallengerViewModel.emitCheckWakeUpError(){
    _checkWakeUp.emit(BaseResource.Error())
}
