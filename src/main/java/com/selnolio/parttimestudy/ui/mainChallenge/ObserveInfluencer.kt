/*
 * Binds the influencer section of MainChallengeFragment each time the view model's influencer flow
 * emits a non-empty successful list. One link entry is appended, and the list is sorted by parsed
 * available date and handed to a new ChallengeCircleAdapter whose clicks open either a web page or
 * challenge detail. Error and Loading emissions change nothing.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.ui.webView.WebActivity
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.getBoldSpan
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.ChallengeDepositAmount
import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.collectLatest

suspend fun MainChallengeFragment.observeInfluencer() {
    // collectLatest cancels the binding for an older emission once a newer one arrives.
    viewModel.influencer.collectLatest {
        when(it){
            is BaseResource.Error -> {
            }
            is BaseResource.Loading -> {

            }
            is BaseResource.Success -> {
                // A Success with a null payload throws here; an empty list skips binding and
                // leaves the section as it was.
                it.success!!.let { data ->
                    if(data.isNotEmpty()){
                        // Extra entry appended after the influencers that opens an external link
                        val preData = ChallengeTypeData(0, "스터디윗미 추천하기", "INFLUENCER_LINK", "https://forms.gle/afVUaCqW3yjK2Vvy6", "", "", ChallengeDepositAmount(0,0,0), 0.0, "2099-12-31", "", "2099-12-31T02:00:00.000", "2099-12-31T02:00:00.000")
                        val influencers = mutableListOf<ChallengeTypeData>()
                        influencers.addAll(data)
                        // This entry is appended last, but the later sort places it by its own
                        // available date.
                        influencers.add(preData)
                        val adapter = ChallengeCircleAdapter(){ data ->
                            if (data.challengeType == "INFLUENCER_LINK") {
                                startActivity(
                                    WebActivity.getIntent(
                                        requireContext(),
                                        data.thumbnailImageUrl.orEmpty(),
                                        data.name
                                    )
                                )
                            } else {
                                NavigationUtil.safeNavigate(
                                    findNavController(),
                                    MainChallengeFragmentDirections.actionGlobalChallengeDetailBeforeFragment(
                                        data.id
                                    )
                                )
                            }
                        }
                        // The sort is stable: a null availableDate gives a null key, which sorts
                        // first, and equal dates keep their list order.
                        val submitData = influencers.sortedBy { challenge -> challenge.availableDate?.let { date -> DateTimeUtil.convertDate(date) } }
                        adapter.submitList(submitData)
                        binding.categoryInfluencer.apply {
                            categoryTitleTV.text = getBoldSpan("😎 인플루언서와 공부하기", "인플루언서")
                            categorySubTitleTV.text ="함께하면 더 잘 되는 공부! 나도 인플루언서처럼 공부하기."
                            categoryRecyclerView.adapter = adapter
                            // Removes any compound drawables so the title shows no icon.
                            categoryTitleTV.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                            root.visible()
                        }

                    }
                }
            }
        }

    }
}
