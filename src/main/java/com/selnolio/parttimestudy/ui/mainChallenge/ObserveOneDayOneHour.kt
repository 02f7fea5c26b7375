/*
 * Binds the one-day-one-hour section of MainChallengeFragment from the view model's oneDayOneHour
 * flow, building a new ChallengeHorizontalAdapter on each non-empty successful emission. Items are
 * sorted by parsed available date, tapping one opens challenge detail, and tapping the title opens
 * the full challenge list for this category.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.getBoldSpan
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.collectLatest

suspend fun MainChallengeFragment.observeOneDayOneHour() {
    viewModel.oneDayOneHour.collectLatest {
        when(it){
            is BaseResource.Error -> {

            }
            is BaseResource.Loading -> {

            }
            is BaseResource.Success -> {
                // A null success payload throws here; an empty list leaves the section untouched,
                // as do Error and Loading.
                if(it.success!!.isNotEmpty()){
                    val adapter = ChallengeHorizontalAdapter(listener = {
                        NavigationUtil.safeNavigate(findNavController(), MainChallengeFragmentDirections.actionGlobalChallengeDetailBeforeFragment(it.id))
                    })
                    // Items with a null availableDate sort first, and ties keep the incoming
                    // order.
                    val submitData = it.success?.sortedBy { challenge -> challenge.availableDate?.let { date -> DateTimeUtil.convertDate(date) } }
                    adapter.submitList(submitData)
                    binding.categoryOneDay.apply {
                        categoryTitleTV.text = getBoldSpan("📚 하루 1시간 공부하기", "하루")
                        categorySubTitleTV.text ="작은 하루에서 시작해봐요, 시작이 반이에요."
                        categoryRecyclerView.adapter = adapter
                        categoryTitleTV.throttleClick {
                            // Passes the section title and the ONE_DAY_ONE_HOUR key to the list
                            // screen.
                            NavigationUtil.safeNavigate(findNavController(), MainChallengeFragmentDirections.actionMainChallengeFragmentToChallengeListFragment("하루 1시간 공부하기", "ONE_DAY_ONE_HOUR"))
                        }
                        root.visible()
                    }

                }
            }
        }

    }
}
