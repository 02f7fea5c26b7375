/*
 * Fills the English-phrase section of the main challenge screen from the view model's phrase
 * stream. For each Success emission with a non-empty list, it builds a new
 * ChallengeHorizontalAdapter and sorts the items by their converted availableDate. It then sets
 * the section's title, subtitle and list, wires the clicks and makes the section visible. Loading,
 * Error and empty results change nothing, so the section keeps its previous state. The function
 * suspends while the stream is collected, so it must run inside a coroutine.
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

suspend fun MainChallengeFragment.observeOneDayEnglishPhrase() {
    // collectLatest cancels the block for an older emission when a newer one arrives, so only the
    // latest result is rendered.
    viewModel.oneDayEnglishPhrase.collectLatest { result ->
        when (result) {
            is BaseResource.Loading -> {}
            is BaseResource.Success -> {
                if (result.success!!.isNotEmpty()) {
                    val oneDayEnglishPhraseList = result.success
                    // Each emission creates a new adapter, which replaces the previous one on the
                    // RecyclerView; tapping an item opens the challenge detail for that item's id.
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
                    val sortedOneDayEnglishPhraseList = oneDayEnglishPhraseList?.sortedBy {
                        it.availableDate?.let { DateTimeUtil.convertDate(it) }
                    }
                    challengeHorizontalAdapter.submitList(sortedOneDayEnglishPhraseList)
                    binding.categoryEnglishPhrase.apply {
                        categoryTitleTV.text = getBoldSpan(
                            fullText = "\uD83D\uDD21 영어*숙어 외우기",
                            vararg = "영어*숙어"
                        )
                        categorySubTitleTV.text = "세련된 영어 구사를 위한 숙어, 꾸준하게 익혀나가요"
                        categoryRecyclerView.adapter = challengeHorizontalAdapter
                        // Tapping the title opens the challenge list, and item selects the
                        // category it shows.
                        categoryTitleTV.throttleClick {
                            NavigationUtil.safeNavigate(
                                navController = findNavController(),
                                direction = MainChallengeFragmentDirections.actionMainChallengeFragmentToChallengeListFragment(
                                    title = "영어 숙어 외우기",
                                    item = "ONE_DAY_ENGLISH_PHRASE"
                                )
                            )
                        }
                        // The section becomes visible only after its data is bound, so it never
                        // appears with an empty list.
                        root.visible()
                    }
                }
            }

            is BaseResource.Error -> {}
        }
    }
}
