/*
 * Turns a failure while loading user data into a BaseResource.Error that carries the throwable's
 * toString text, and stores it in the view model's _userData.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData

class UserDataErrorHandler(
    private val model: ChallengeDetailBeforeViewModel
) {
    fun handle(e: Throwable){
        model._userData.value=BaseResource.Error(ErrorData(message=e.toString()))
    }
}
