/*
 * Handles the outcome of an unfollow request. On success it asks the view model to re-check follow
 * state, and FollowCheckResultHandler uses that result to redraw the toolbar button. It then shows
 * a confirmation snackbar.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank.detail

import com.selnolio.parttimestudy.util.SnackBar
import com.valtavia.parttimestudy.data.FollowData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

class FollowCancelResultHandler(private val fragment: ChallengeRankDetailFragment):suspend (BaseResource<FollowData>)->Unit{
    override suspend fun invoke(resource: BaseResource<FollowData>) {
        when(resource) {
            is BaseResource.Success -> {
                // Re-checking is what swaps the toolbar icon back to the add action after an
                // unfollow.
                fragment.viewModel.followCheck()
                // The new snackbar is stored on the fragment, replacing any earlier one held
                // there, and is anchored to dividerBottom.
                fragment.snackBar = SnackBar.showSnackBar(fragment.binding.root,"친구가 삭제되었어요.",fragment.binding.dividerBottom)
                fragment.snackBar?.show()
            }
            is BaseResource.Error -> {
            }
            is BaseResource.Loading -> {

            }
        }
    }

}
