/*
 * Binds each recommendList emission to a new ChallengeRecommendAdapter on recommendRecyclerView; a
 * click passes the whole clicked item, not just an id, to the recommend detail screen.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.util.NavigationUtil
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.collectLatest

/** 추천 챌린지 관찰 */
class RecommendListObserver(private val fragment: MainChallengeFragment) {

    suspend fun observe() {
        fragment.viewModel.recommendList.collectLatest {
            when (it) {
                is BaseResource.Success -> {
                    val adapter = ChallengeRecommendAdapter { data ->
                        val action = MainChallengeFragmentDirections.actionMainChallengeFragmentToChallengeDetailRecommendFragment(
                            data
                        )
                        NavigationUtil.safeNavigate(fragment.findNavController(), action)
                    }
                    // Unlike the other observers, there is no emptiness check and no visibility
                    // call here: every Success, even with an empty or null list, replaces the
                    // adapter, and the adapter is attached before the list is submitted.
                    fragment.binding.recommendRecyclerView.adapter = adapter
                    adapter.submitList(it.success)
                }
                is BaseResource.Error -> {}
                is BaseResource.Loading -> {}
            }
        }
    }
}
