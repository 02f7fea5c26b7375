/*
 * Fills the wake-up category section from one resource passed in by the caller, rather than
 * collecting a flow itself. The function is not suspending, so each new result needs a separate
 * call. A non-empty Success sets up a horizontal list whose items open the challenge detail
 * screen, a bolded title that opens the wake-up challenge list, and a subtitle, then shows the
 * section.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.databinding.LayoutChallengeCategoryBinding
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.getBoldSpan
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

internal fun MainChallengeFragment.bindWakeupCategory(
    categoryWakeup: LayoutChallengeCategoryBinding,
    resource: BaseResource<List<ChallengeTypeData>>
) {
    when (resource) {
        is BaseResource.Success -> {
            if (resource.success!!.isNotEmpty()) {

                val adapter = ChallengeHorizontalAdapter(listener = { ct ->
                    NavigationUtil.safeNavigate(
                        findNavController(),
                        MainChallengeFragmentDirections
                            .actionGlobalChallengeDetailBeforeFragment(ct.id)
                    )
                })
                // Unlike the three-day and seven-day sections, no sorting is applied, so items
                // appear in the order the resource delivered them.
                adapter.submitList(resource.success)

                categoryWakeup.categoryTitleTV.text =
                    getBoldSpan("🔆 기상 인증하기", "기상 인증하기")
                categoryWakeup.categorySubTitleTV.text =
                    "공부의 시작은 아침의 정복부터."
                categoryWakeup.categoryRecyclerView.adapter = adapter

                categoryWakeup.categoryTitleTV.throttleClick {
                    NavigationUtil.safeNavigate(
                        findNavController(),
                        MainChallengeFragmentDirections
                            .actionMainChallengeFragmentToChallengeListFragment(
                                "기상 인증하기",
                                "WAKE_UP"
                            )
                    )
                }

                // Error, Loading and an empty list never reach this call, so the section keeps its
                // previous visibility in those cases.
                categoryWakeup.root.visible()
            }
        }
        is BaseResource.Error -> Unit
        is BaseResource.Loading -> Unit
    }
}
