/*
 * Asks the view model to run followCheck on a successful user-data result, unless the result's id
 * equals the view model's current userId. A null success also triggers it, and error or loading
 * results do nothing.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank.detail

import com.valtavia.parttimestudy.data.UserInfoData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

internal class UserDataHandler(private val fragment: ChallengeRankDetailFragment) {
    suspend fun handle(value: BaseResource<UserInfoData>) {
        when (value) {
            is BaseResource.Success -> {
                if (value.success == null || fragment.viewModel.userId.value != value.success.id) {
                    fragment.viewModel.followCheck()
                }
            }
            is BaseResource.Error -> {
            }
            is BaseResource.Loading -> {
            }
        }
    }
}
