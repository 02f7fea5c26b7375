/*
 * Collects the view model's free stream and, for each successful non-empty result, fills the
 * no-deposit section with a horizontal list. Each item opens the detail-before screen by its id,
 * and the title opens the full list with the WITHOUT_DEPOSIT key. Error and loading states are
 * ignored.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.getBoldSpan
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.collectLatest

suspend fun MainChallengeFragment.observeFree() {
    // Suspends while the stream is active, and a newer value cancels any unfinished binding.
    viewModel.free.collectLatest {
        when (it) {
            is BaseResource.Success -> {
                // An empty list skips the binding, so the section is never made visible for it.
                if (it.success!!.isNotEmpty()) {
                    val adapter = ChallengeHorizontalAdapter {
                        NavigationUtil.safeNavigate(findNavController(), MainChallengeFragmentDirections.actionGlobalChallengeDetailBeforeFragment(it.id))
                    }
                    adapter.submitList(it.success)
                    binding.categoryFree.apply {
                        categoryTitleTV.text = getBoldSpan("\uD83D\uDCD2 보증금 없이 공부하기", "보증금 없이 공부하기")
                        categorySubTitleTV.text = "부담없이 챌린지에 도전해봐요."
                        categoryRecyclerView.adapter = adapter
                        categoryTitleTV.throttleClick {
                            NavigationUtil.safeNavigate(findNavController(), MainChallengeFragmentDirections.actionMainChallengeFragmentToChallengeListFragment("보증금 없이 공부하기", "WITHOUT_DEPOSIT"))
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
