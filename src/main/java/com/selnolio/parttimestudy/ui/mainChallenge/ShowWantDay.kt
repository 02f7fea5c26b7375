/*
 * Renders the pick-your-own-day challenge section from a Success list. The challenges go into a
 * horizontal adapter whose items open that challenge's detail screen, and tapping the title opens
 * the challenge list for the "WANT_DAY" item. Only a non-empty Success changes the view, while
 * Error, Loading and an empty list leave the section untouched.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import android.annotation.SuppressLint
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.getBoldSpan
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

/**
 * 🎲 원하는 날 골라 공부하기
 */
@SuppressLint("SetTextI18n")
internal fun MainChallengeFragment.showWantDay(resource: BaseResource<List<ChallengeTypeData>>) {
    when (resource) {
        is BaseResource.Success -> {
            // A Success here must carry a non-null list, because !! throws on null instead of
            // skipping it.
            if (resource.success!!.isNotEmpty()) {
                val adapter = ChallengeHorizontalAdapter(
                    listener = { data ->
                        NavigationUtil.safeNavigate(
                            findNavController(),
                            MainChallengeFragmentDirections.actionGlobalChallengeDetailBeforeFragment(
                                data.id
                            )
                        )
                    }
                )
                adapter.submitList(resource.success)
                binding.categorySelectDay.apply {
                    // getBoldSpan receives the full title and the substring to emphasise, which
                    // here is a prefix of that title.
                    categoryTitleTV.text = getBoldSpan("🎲 원하는 날 골라 공부하기", "원하는 날 골라")
                    categorySubTitleTV.text = "원하는 날, 원하는 시간을 목표로 공부해보세요."
                    categoryRecyclerView.adapter = adapter
                    categoryTitleTV.throttleClick {
                        NavigationUtil.safeNavigate(
                            findNavController(),
                            MainChallengeFragmentDirections.actionMainChallengeFragmentToChallengeListFragment(
                                title = "원하는 날 공부하기",
                                item = "WANT_DAY"
                            )
                        )
                    }
                    // The section is made visible only after the adapter, texts and click handler
                    // are all set.
                    root.visible()
                }
            }
        }

        is BaseResource.Error,
        is BaseResource.Loading -> Unit
    }
}
