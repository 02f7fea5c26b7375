/*
 * Turns each cheer-message result into a dialog: success names the current nickname, error shows
 * the error's message, and loading does nothing.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank.detail

import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

internal class MessageCheerHandler(private val fragment: ChallengeRankDetailFragment) {
    suspend fun handle(value: BaseResource<String>) {
        when (value) {
            is BaseResource.Success -> {
                // The nickname comes from the view model's value when the success arrives, not
                // from the result's string.
                DialogUtil.showSingleDialog(
                    fragment.requireContext(),
                    "${fragment.viewModel.nickname.value}님을 응원했어요!"
                )
            }
            is BaseResource.Error -> {
                DialogUtil.showSingleDialog(
                    fragment.requireContext(),
                    value.error?.message
                )
            }
            is BaseResource.Loading -> {
            }
        }
    }
}
