/*
 * Starts every data observer for the main challenge screen, each in its own coroutine of the
 * caller's scope. Most streams go to dedicated observer classes or helper functions, which receive
 * the fragment or one of its binding sections. Two category sections, the two-hour-a-day list and
 * the morning/night list, are collected inline here. Each inline collector waits for a successful
 * non-empty result, builds a horizontal challenge adapter, fills the section header and reveals
 * the section.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import android.app.Dialog
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.getBoldSpan
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class ObserveLaunches(
    private val fragment: MainChallengeFragment,
    private val loading: Dialog
) {
    /**
     * Declared as a CoroutineScope extension, so it can only be called inside a scope, and
     * with(fragment) lets the launches below reach viewModel, binding and the fragment's helpers
     * directly. Each launch returns at once, so all collectors run side by side and the launch
     * order sets no order of updates.
     */
    fun CoroutineScope.launchObservers() = with(fragment) {
        launch { RecentChallengeObserver(fragment).observe() }

        launch { RecommendListObserver(fragment).observe() }

        launch { MainChallengeDDayObserver(fragment).observe() }

        launch { MissionListObserver(fragment).observe() }

        launch { observeInfluencer() }

        launch { observeOneDayOneHour() }

        launch { observeOneDayEnglishWord() }

        launch {
            // collectLatest cancels the handling of an older emission when a newer one arrives, so
            // each emission rebuilds the adapter and header from scratch.
            viewModel.oneDayTwoHour.collectLatest {
                when (it) {
                    is BaseResource.Loading -> Unit
                    is BaseResource.Success -> {
                        // Assumes a Success always carries a non-null list, since the !! throws
                        // otherwise; an empty list leaves the section untouched, and Loading and
                        // Error emissions are ignored.
                        if (it.success!!.isNotEmpty()) {
                            // Inside the listener, it is the tapped challenge, not the resource,
                            // and its id picks the detail screen to open.
                            val adapter = ChallengeHorizontalAdapter(
                                listener = {
                                    NavigationUtil.safeNavigate(findNavController(), 
                                        MainChallengeFragmentDirections.actionGlobalChallengeDetailBeforeFragment(
                                            it.id
                                        )
                                    )
                                }
                            ).apply {
                                // Orders challenges by member count ascending, with a null member
                                // list counted as zero: sizes 3, null and 1 come out as null, 1,
                                // 3.
                                submitList(it.success?.sortedBy { challenge -> challenge.members?.size ?: 0 })
                            }
                            binding.categoryOneDay2.apply {
                                categoryTitleTV.setText(getBoldSpan("📚 하루 2시간 공부하기", "하루"))
                                categorySubTitleTV.setText("작은 하루에서 시작해봐요, 시작이 반이에요.")
                                categoryRecyclerView.adapter = adapter
                                // Tapping the section title opens the full list, passing a display
                                // title and the category code for this section.
                                categoryTitleTV.throttleClick {
                                    NavigationUtil.safeNavigate(findNavController(), 
                                        MainChallengeFragmentDirections.actionMainChallengeFragmentToChallengeListFragment(
                                            "하루 2시간 공부하기",
                                            "ONE_DAY_TWO_HOUR"
                                        )
                                    )
                                }
                                // The section becomes visible after its adapter and header are
                                // set.
                                root.visible()
                            }

                        }
                    }
                    is BaseResource.Error -> Unit
                }
            }
        }

        launch {
            viewModel.morningAndNight.collectLatest {
                when (it) {
                    is BaseResource.Loading -> Unit
                    is BaseResource.Success -> {
                        if (it.success!!.isNotEmpty()) {
                            val adapter = ChallengeHorizontalAdapter(
                                listener = {
                                    NavigationUtil.safeNavigate(findNavController(), 
                                        MainChallengeFragmentDirections.actionGlobalChallengeDetailBeforeFragment(
                                            it.id
                                        )
                                    )
                                }
                            ).apply {
                                // Unlike the two-hour list, this list keeps the order it arrives
                                // in, without sorting.
                                submitList(it.success)
                            }
                            binding.categoryMorningAndNight.apply {
                                categoryTitleTV.setText(getBoldSpan("📝 아침 / 밤에 공부하기", "아침 / 밤"))
                                categorySubTitleTV.setText("아침형 인간, 저녁형 인간 모두 모여라.")
                                categoryRecyclerView.adapter = adapter
                                categoryTitleTV.throttleClick {
                                    NavigationUtil.safeNavigate(findNavController(), 
                                        MainChallengeFragmentDirections.actionMainChallengeFragmentToChallengeListFragment(
                                            "아침 / 밤에 공부하기 챌린지",
                                            "MORNING_NIGHT"
                                        )
                                    )
                                }
                                root.visible()
                            }
                        }
                    }
                    is BaseResource.Error -> Unit
                }
            }
        }

        launch { observeOneDayEnglishPhrase() }

        launch { observeWantDay() }

        launch { observeWeekend() }

        launch { observeThreeDays(binding.categoryThree) }

        launch { observeSevenDays(binding.categorySeven) }

        launch { observeWakeup() }

        launch { observeFree() }

        launch { MainChallengeStudyCafeObserver(fragment).observe() }

        launch { observeComing() }

        launch { observeProductRanking() }

        launch { observeTopBanners(fragment) }

        launch { observeBottomBanners(fragment) }

        launch {
            LoadingObserver(fragment, loading).observe()
        }
    }
}
