/*
 * Fills the study cafe card on the main challenge screen from the first entry of the view model's
 * studyCafe stream. A Success with a non-empty list shows the card with fixed heading texts, the
 * entry's name, and a bold refund label when the rate is above 100%. It loads a 160 by 160 rounded
 * thumbnail that opens that cafe's detail screen. The confirm button opens the study cafe main
 * screen. Loading and Error change nothing, so the card keeps whatever state it had.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.getBoldSpan
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

internal class MainChallengeStudyCafeObserver(private val fragment: MainChallengeFragment) {
    suspend fun observe() {
        fragment.viewModel.studyCafe.collectLatest { studyCafe ->
            when (studyCafe) {
                is BaseResource.Loading -> Unit
                is BaseResource.Success -> {
                    // A null or empty list ends handling of this emission early, leaving the card
                    // as it was.
                    val data = studyCafe.success?.firstOrNull() ?: return@collectLatest
                    fragment.binding.studyCafeLayout.root.visible()
                    fragment.binding.studyCafeLayout.categoryTitleTV.text = "🧭\uFE0F 스터디카페에서 공부하기"
                    fragment.binding.studyCafeLayout.categorySubTitleTV.text = "각잡고 공부할 수 밖에 없는 환경에서 몰입하기."
                    fragment.binding.studyCafeLayout.challengeTitleTV.text = data.name
                    // Refund label is shown only when the refund exceeds 100%
                    if (data.maxReturnPercentage > 100.0) {
                        fragment.binding.studyCafeLayout.challengeRefundTV.visible()
                        val refundString = "최대 ${data.maxReturnPercentage}% 환급"
                        // Only the number and percent sign are bold; a rate of 120.0 reads "최대
                        // 120.0% 환급" with "120.0%" bold, since a Double always prints its decimal
                        // part.
                        fragment.binding.studyCafeLayout.challengeRefundTV.text = getBoldSpan(
                            refundString, data.maxReturnPercentage.toString() +"%"
                        )
                    }
                    fragment.binding.studyCafeLayout.tagTitle.text = "오늘 바로 시작"
                    // Resizes the 1:1 thumbnail to 160 by 160 and rounds all four corners by 32.
                    GlideUtil.glideResize(
                        fragment.requireContext(),
                        data.thumbnailImageUrlRatio1to1,
                        fragment.binding.studyCafeLayout.challengeIV
                        , Pair(160, 160),
                        RequestOptions.bitmapTransform(GranularRoundedCorners(32f,32f,32f,32f))
                    )
                    // The image opens the detail screen for this cafe's id, and the button below
                    // opens the general study cafe list.
                    fragment.binding.studyCafeLayout.challengeIV.throttleClick {
                        NavigationUtil.safeNavigate(fragment.findNavController(),
                                MainChallengeFragmentDirections
                                    .actionGlobalStudyCafeDetailFragment(data.id)
                            )
                    }
                    fragment.binding.studyCafeLayout.confirmBTN.throttleClick {
                        NavigationUtil.safeNavigate(fragment.findNavController(),
                                    MainChallengeFragmentDirections
                                        .actionGlobalStudyCafeMainFragment()
                                )
                    }

                }
                is BaseResource.Error -> {}
            }
        }
    }
}
