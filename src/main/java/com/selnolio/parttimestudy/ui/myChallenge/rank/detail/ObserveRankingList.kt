/*
 * Fills the rank detail profile header from the view model's ranking results: rank text, level
 * icon, member image, influencer mark and scheduled or filming state. Only Success results change
 * the UI, while Loading and Error do nothing. Once the header is drawn, it collects the nickname
 * flow with a NicknameCollector that holds the same entry, so the nickname text and cheer button
 * match the shown ranking. A newer ranking emission cancels that inner collection.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank.detail

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.ViewConvert
import com.selnolio.parttimestudy.util.getColorCompat
import com.selnolio.parttimestudy.util.getColorSpan
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.collectLatest

/**
 * A newer emission cancels handling of the previous one, so a suspension inside this block
 * does not delay later ranking updates.
 */
suspend fun ChallengeRankDetailFragment.observeRankingList() {
    viewModel.rankingList.collectLatest {
        when (it) {
            is BaseResource.Loading -> {

            }

            is BaseResource.Success -> {
                // The profile header shows the first entry after moving the user to the front; an
                // empty list leaves it unchanged.
                val data = viewModel.moveUserToFirstPosition(it.success!!).firstOrNull() ?: return@collectLatest

                // getColorSpan gets the full label and the part to color. For example, ranking 3
                // gives "랭킹   3위" with "3위" in black.
                binding.profileInfoLayout.challengeRankTV.text =
                    getColorSpan(
                        requireContext().getColorCompat(R.color.black),
                        "랭킹   ${data.ranking}위", "${data.ranking}위"
                    )

                // Only the five listed level strings set a start icon. Any other value leaves
                // whatever drawable the view already had.
                when (data.levelType) {
                    "LEVEL_1" -> {
                        binding.profileInfoLayout.nicknameTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_level_1, 0, 0, 0
                        )
                    }

                    "LEVEL_2" -> {
                        binding.profileInfoLayout.nicknameTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_level_2, 0, 0, 0
                        )
                    }

                    "LEVEL_3" -> {
                        binding.profileInfoLayout.nicknameTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_level_3, 0, 0, 0
                        )
                    }

                    "LEVEL_4" -> {
                        binding.profileInfoLayout.nicknameTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_level_4, 0, 0, 0
                        )
                    }

                    "LEVEL_5" -> {
                        binding.profileInfoLayout.nicknameTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_level_5, 0, 0, 0
                        )
                    }
                }

                // Both images load into the same view. When a profile image is also present, it is
                // requested second, and Glide replaces the earlier request on that view.
                if (!data.characterImageUrl.isNullOrEmpty()) {
                    GlideUtil.glide(
                        requireContext(),
                        data.characterImageUrl,
                        binding.profileInfoLayout.memberStateIV, RequestOptions().transform(CenterCrop())
                    )
                }

                if (!data.profileImageUrl.isNullOrEmpty()) {
                    GlideUtil.glide(
                        requireContext(),
                        data.profileImageUrl,
                        binding.profileInfoLayout.memberStateIV, RequestOptions().transform(CenterCrop())
                    )
                    // This call sets all four drawable slots, so passing 0 for start removes the
                    // level icon set above and leaves only the end mark.
                    binding.profileInfoLayout.nicknameTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_mark_influencer,
                        0
                    )
                }

                // A saturation of 1 shows the image in full color and 0 shows it in grayscale. The
                // gradient circle is only made visible in this block and is not hidden here.
                if (data.isSchedule) {
                    ViewConvert.setSaturationLevel(binding.profileInfoLayout.memberStateIV, 1F)
                    if (data.isFilming) {
                        binding.profileInfoLayout.gradientCircle.visible()
                    }
                } else {
                    ViewConvert.setSaturationLevel(binding.profileInfoLayout.memberStateIV, 0F)
                }

                // This suspends here until the nickname flow completes or a newer ranking result arrives.
                viewModel.nickname.collect(NicknameCollector(this, data))
            }
            is BaseResource.Error -> {

            }
        }
    }
}
