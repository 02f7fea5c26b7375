/*
 * Binds each recentChallenge emission from the fragment's view model to a fresh
 * ChallengeHorizontalAdapter on recentRecyclerView. A click sends the item id to the study cafe
 * detail screen when its challengeType names a ChallengeType in
 * ChallengeGroups.studyCafeChosimType, and to the challenge detail screen otherwise. Only a
 * non-empty Success updates the screen; Error, Loading and empty or null lists keep what was shown
 * before.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.entity.ChallengeGroups
import com.valtavia.parttimestudy.entity.ChallengeType
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.collectLatest

/** 최근 챌린지 관찰 */
class RecentChallengeObserver(private val fragment: MainChallengeFragment) {

    suspend fun observe() {
        // collectLatest drops the work for an older emission once a newer one arrives.
        fragment.viewModel.recentChallenge.collectLatest {
            when (it) {
                is BaseResource.Success -> {
                    if (!it.success.isNullOrEmpty()) {
                        // 스터디 카페 챌린지 타입인지 판단 후 분기
                        fun isStudyCafeType(type: String): Boolean {
                            // The string is matched against constant names exactly. An unknown
                            // challengeType matches nothing and falls into the else branch.
                            return ChallengeType.values().any {
                                // A type must pass both tests; for example, a name that matches a
                                // ChallengeType outside studyCafeChosimType still returns false.
                                it.name == type && ChallengeGroups.studyCafeChosimType.contains(it)
                            }
                        }

                        // The type check runs on every click and scans all ChallengeType constants
                        // each time.
                        val adapter = ChallengeHorizontalAdapter { data ->
                            if (isStudyCafeType(data.challengeType)) {
                                val action =
                                    MainChallengeFragmentDirections.actionGlobalStudyCafeDetailFragment(
                                        data.id
                                    )
                                NavigationUtil.safeNavigate(fragment.findNavController(), action)
                            } else {
                                val action =
                                    MainChallengeFragmentDirections.actionGlobalChallengeDetailBeforeFragment(
                                        data.id
                                    )
                                NavigationUtil.safeNavigate(fragment.findNavController(), action)
                            }
                        }
                        // recentLayout's visible() is called only after a non-empty list is
                        // submitted, so an empty or failed first result leaves the layout
                        // untouched.
                        adapter.submitList(it.success)
                        fragment.binding.recentRecyclerView.adapter = adapter
                        fragment.binding.recentLayout.visible()
                    }
                }
                is BaseResource.Error -> {}
                is BaseResource.Loading -> {}
            }
        }
    }
}
