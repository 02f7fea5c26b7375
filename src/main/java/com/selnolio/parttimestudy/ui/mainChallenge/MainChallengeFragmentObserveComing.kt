/*
 * Collects the view model's coming stream and, for each successful non-empty result, fills the
 * coming-soon section with a horizontal list. Each item opens a pilot detail screen by its id, and
 * the title opens the full list with the TO_OPEN key. Error and loading states change nothing.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.getBoldSpan
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.collectLatest

suspend fun MainChallengeFragment.observeComing() {
    // collectLatest cancels an unfinished block when newer data arrives, and it suspends while the
    // stream is active, so callers launch this in its own coroutine.
    viewModel.coming.collectLatest {
        when (it) {
            is BaseResource.Success -> {

                // An empty success leaves the section as it was. A new adapter and click handler
                // are set on every emission.
                if (it.success!!.isNotEmpty()) {
                    val adapter = ChallengeHorizontalAdapter {
                        NavigationUtil.safeNavigate(findNavController(), MainChallengeFragmentDirections.actionGlobalChallengeDetailPilotFragment(it.id))
                    }
                    adapter.submitList(it.success)
                    binding.comingSoonCategory.apply {
                        categoryTitleTV.text = getBoldSpan("\uD83D\uDC40 다양한 챌린지를 미리 살펴볼까요", "다양한 챌린지")
                        categorySubTitleTV.text = "다양한 챌린지가 준비중이에요."
                        categoryRecyclerView.adapter = adapter
                        categoryTitleTV.throttleClick {
                            NavigationUtil.safeNavigate(findNavController(), MainChallengeFragmentDirections.actionMainChallengeFragmentToChallengeListFragment("오픈 예정", "TO_OPEN"))
                        }
                        root.visible()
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
