/*
 * Shows a ranking member's nickname in the rank detail profile header each time the nickname flow
 * emits, and makes the message button a cheer action for that member. It uses the fragment's
 * binding and viewModel, and the given RankingData's isFilming flag decides whether a written
 * message is sent.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank.detail

import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.dialog.BottomDialog
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.data.RankingData
import kotlinx.coroutines.flow.FlowCollector

internal class NicknameCollector(
    private val fragment: ChallengeRankDetailFragment,
    private val data: RankingData
) :
    FlowCollector<String> {
    override suspend fun emit(nickname: String) {
        with(fragment) {
            binding.profileInfoLayout.nicknameTV.text = nickname
            binding.profileInfoLayout.messageBTN.text = "응원메시지 보내기"
            // The click handler captures this emission's nickname, so the dialog and the refusal
            // text both name the latest value.
            binding.profileInfoLayout.messageBTN.throttleClick {
                BottomDialog.showMessageBottomDialog(requireContext(), nickname, "CHEER") { message ->
                    if (data.isFilming) {
                        DialogUtil.showSingleDialog(
                            requireContext(),
                            "${nickname}님은 이미 공부 중이에요!"
                        )
                        return@showMessageBottomDialog
                    }
                    viewModel.messageCheer(message)
                }
            }
        }
    }
}
