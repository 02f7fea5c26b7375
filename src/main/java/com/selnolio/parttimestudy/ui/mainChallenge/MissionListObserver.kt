/*
 * Turns each missionList emission from the fragment's view model into a fresh MissionAdapter on
 * missionRecyclerView, whose clicks navigate by mission type. Only a non-empty Success result
 * changes the screen; Error, Loading and empty or null results leave the previous list and layout
 * as they were. observe suspends while it collects, so the caller must run it inside a coroutine.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.collectLatest

/** 미션 목록 관찰 */
class MissionListObserver(private val fragment: MainChallengeFragment) {

    suspend fun observe() {
        // collectLatest cancels the block for an older emission when a newer one arrives, so only
        // the latest result gets bound.
        fragment.viewModel.missionList.collectLatest {
            when (it) {
                is BaseResource.Success -> {
                    if (!it.success.isNullOrEmpty()) {
                        // Only "LUCKY_NUMBER" and "OX_QUIZ" navigate, each passing the mission id;
                        // a click on any other type does nothing.
                        val adapter = MissionAdapter { data ->
                            when (data.type) {
                                "LUCKY_NUMBER" -> NavigationUtil.safeNavigate(
                                    fragment.findNavController(),
                                    MainChallengeFragmentDirections.actionMainChallengeFragmentToLuckyNumberFragment(
                                        data.id
                                    )
                                )
                                "OX_QUIZ" -> NavigationUtil.safeNavigate(
                                    fragment.findNavController(),
                                    MainChallengeFragmentDirections.actionMainChallengeFragmentToQuizFragment(
                                        data.id
                                    )
                                )
                            }
                        }
                        // The list is submitted before the adapter is attached, and a new adapter
                        // replaces any earlier one on each non-empty Success.
                        adapter.submitList(it.success)
                        fragment.binding.missionRecyclerView.adapter = adapter
                        fragment.binding.missionLayout.visible()
                    }
                }
                is BaseResource.Error -> {}
                is BaseResource.Loading -> {}
            }
        }
    }
}
