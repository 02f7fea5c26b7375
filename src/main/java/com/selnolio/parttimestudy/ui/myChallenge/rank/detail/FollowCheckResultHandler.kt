/*
 * Turns a follow-state check into the toolbar's right button. When the user is already followed,
 * it shows a remove icon wired to followCancel; otherwise it shows an add icon wired to follow.
 * FollowResultHandler and FollowCancelResultHandler answer those calls by re-checking follow
 * state. So each follow or unfollow loops back here and flips the button to the opposite action.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank.detail

import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.FollowCheckData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

class FollowCheckResultHandler(private val fragment: ChallengeRankDetailFragment) : suspend (BaseResource<FollowCheckData>)->Unit{
    override suspend fun invoke(resource: BaseResource<FollowCheckData>) {
        when(resource) {
            is BaseResource.Success -> {
                // The toolbar button unfollows when already following, otherwise follows
                if (resource.success?.exists!!){
                    val rightIV = fragment.binding.toolbar.rightIV
                    rightIV.setImageResource(R.drawable.ic_tool_follow_remove)
                    // The button is made visible here only after a successful check, so it
                    // reflects the current state.
                    rightIV.visible()
                    rightIV.throttleClick {
                        fragment.viewModel.followCancel()
                    }
                } else {
                    val rightIV = fragment.binding.toolbar.rightIV
                    rightIV.setImageResource(R.drawable.ic_tool_follow_add)
                    rightIV.visible()
                    rightIV.throttleClick {
                        fragment.viewModel.follow()
                    }
                }
            }
            is BaseResource.Error -> {
            }
            is BaseResource.Loading -> {

            }
        }
    }

}
