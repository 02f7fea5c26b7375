/*
 * Fills the English-word section of the main challenge screen from the view model's word stream,
 * following the same pattern as the phrase section. For each Success emission with a non-empty
 * list, it creates an adapter and sorts the words by their converted availableDate. It then binds
 * the title, subtitle and list into categoryEnglishWord, wires item and title clicks, and shows
 * the section. Loading, Error and empty lists are ignored, so the section's visibility stays as it
 * was. The call suspends while collecting and needs a coroutine scope.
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

suspend fun MainChallengeFragment.observeOneDayEnglishWord() {
    // With collectLatest, a newer emission cancels handling of an older one, so the screen
    // reflects only the most recent result.
    viewModel.oneDayEnglishWord.collectLatest { result ->
        when (result) {
            is BaseResource.Loading -> {}
            is BaseResource.Success -> {
                if (result.success!!.isNotEmpty()) {
                    val oneDayEnglishWordList = result.success
                    // The adapter is rebuilt on every emission and swapped onto the RecyclerView;
                    // each item tap navigates to the challenge detail with that item's id.
                    val challengeHorizontalAdapter =
                        ChallengeHorizontalAdapter(listener = { challengeModel ->
                            NavigationUtil.safeNavigate(
                                navController = findNavController(),
                                direction = MainChallengeFragmentDirections.actionGlobalChallengeDetailBeforeFragment(
                                    idx = challengeModel.id
                                )
                            )
                        })

                    // Oldest available date first; items without a date come first
                    val sortedOneDayEnglishWordList = oneDayEnglishWordList?.sortedBy {
                        it.availableDate?.let { DateTimeUtil.convertDate(it) }
                    }
                    challengeHorizontalAdapter.submitList(sortedOneDayEnglishWordList)
                    binding.categoryEnglishWord.apply {
                        categoryTitleTV.text = getBoldSpan(
                            fullText = "\uD83D\uDD21 영어*단어 외우기",
                            vararg = "영어*단어"
                        )
                        categorySubTitleTV.text = "언어학습의 반은 단어, 꾸준하게 익혀나가요"
                        categoryRecyclerView.adapter = challengeHorizontalAdapter
                        // The title tap opens the challenge list filtered by the
                        // ONE_DAY_ENGLISH_WORD key.
                        categoryTitleTV.throttleClick {
                            NavigationUtil.safeNavigate(
                                navController = findNavController(),
                                direction = MainChallengeFragmentDirections.actionMainChallengeFragmentToChallengeListFragment(
                                    title = "영어 단어 외우기",
                                    item = "ONE_DAY_ENGLISH_WORD"
                                )
                            )
                        }
                        // Visibility is set last, after the list and texts are bound.
                        root.visible()
                    }
                }
            }

            is BaseResource.Error -> {}
        }
    }
}
