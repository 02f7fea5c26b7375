/*
 * Renders the weekend-study section from a Success list in the same shape as showWantDay. It uses
 * a vertical adapter limited to the first three challenges and calls navigate directly on the
 * NavController. Error, Loading and an empty list leave the section unchanged.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import android.annotation.SuppressLint
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.util.getBoldSpan
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

/**
 * 😴 주말 공부하기
 */
@SuppressLint("SetTextI18n")
internal fun MainChallengeFragment.showWeekend(resource: BaseResource<List<ChallengeTypeData>>) {
    when (resource) {
        is BaseResource.Success -> {
            // The emptiness check runs on the full list. A list of one to three items is shown
            // whole, while a list of five shows only its first three.
            if (resource.success!!.isNotEmpty()) {
                // 앞의 최대 3개만 표시
                val list = resource.success?.take(3).orEmpty()
                // The listener receives the challenge id itself rather than a data object and
                // passes it to the detail screen.
                val adapter = ChallengeVerticalAdapter(
                    listener = { id ->
                        findNavController().navigate(
                            MainChallengeFragmentDirections.actionGlobalChallengeDetailBeforeFragment(
                                id
                            )
                        )
                    }
                )
                adapter.submitList(list)
                binding.categoryWeekly.apply {
                    categoryTitleTV.text = getBoldSpan("😴 주말 공부하기", "주말")
                    categorySubTitleTV.text = "주말에도 나아가는 여정을 함께해요."
                    categoryRecyclerView.adapter = adapter
                    categoryTitleTV.throttleClick {
                        // Tapping the title opens the challenge list for the "WEEKEND" item.
                        findNavController().navigate(
                            MainChallengeFragmentDirections.actionMainChallengeFragmentToChallengeListFragment(
                                title = "주말 공부하기",
                                item = "WEEKEND"
                            )
                        )
                    }
                    root.visible()
                }
            }
        }

        is BaseResource.Error,
        is BaseResource.Loading -> Unit
    }
}
