/*
 * Stores a user-data result in the view model's _userData, then suspends for 200 ms before setting
 * _loading to false, so it must be called from a coroutine.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import com.valtavia.parttimestudy.data.UserInfoData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.delay

class UserDataResultHandler(
    private val model: ChallengeDetailBeforeViewModel
) {

    suspend fun handle(it:BaseResource<UserInfoData>){
        model._userData.value=it
        delay(200L)
        model._loading.value=false
    }
}
