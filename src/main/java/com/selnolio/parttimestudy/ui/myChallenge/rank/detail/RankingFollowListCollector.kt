/*
 * Renders the profile header for one ranking entry. On a successful list, it takes the first entry
 * after the view model reorders the list. It then sets the rank text, level icon, images,
 * saturation and filming ring, and then stays suspended collecting the nickname. Error and loading
 * results change nothing. The collector works only through the fragment's binding and view model.
 * RankingFollowListObserver runs its emit under collectLatest, which cancels a suspended emit when
 * a newer list comes.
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
import com.valtavia.parttimestudy.data.RankingData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds nothing but the fragment, so the single instance the observer creates handles every list
 * it receives.
 */
internal class RankingFollowListCollector(private val fragment: ChallengeRankDetailFragment) :
    FlowCollector<BaseResource<List<RankingData>>> {
    override suspend fun emit(value: BaseResource<List<RankingData>>) {
        // Only Success touches views. Within it, a levelType other than LEVEL_1 to LEVEL_5,
        // including null, leaves the nickname's drawables as they were. Empty or null image URLs
        // skip their Glide loads. In those cases the views keep whatever an earlier list set.
        when (value) {
            is BaseResource.Success -> {
                // Only index 0 of the reordered list is used. A null success throws here, and an
                // empty list leaves every view unchanged.
                val rankFollow: RankingData = fragment.viewModel.moveUserToFirstPosition(
                    value.success!!
                ).firstOrNull() ?: return

                // 해당 유저 랭킹 확인
                fragment.binding.profileInfoLayout.challengeRankTV.text =
                    getColorSpan(
                        fragment.requireContext().getColorCompat(R.color.black),
                        "\uB7AD\uD0B9   ${rankFollow.ranking}위",
                        "${rankFollow.ranking}위"
                    )

                // 랭킹 레벨표시 아이템
                when (rankFollow.levelType) {
                    "LEVEL_1" -> fragment.binding.profileInfoLayout.nicknameTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_level_1,
                        0,
                        0,
                        0
                    )
                    "LEVEL_2" -> fragment.binding.profileInfoLayout.nicknameTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_level_2,
                        0,
                        0,
                        0
                    )
                    "LEVEL_3" -> fragment.binding.profileInfoLayout.nicknameTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_level_3,
                        0,
                        0,
                        0
                    )
                    "LEVEL_4" -> fragment.binding.profileInfoLayout.nicknameTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_level_4,
                        0,
                        0,
                        0
                    )
                    "LEVEL_5" -> fragment.binding.profileInfoLayout.nicknameTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_level_5,
                        0,
                        0,
                        0
                    )
                }

                // 상태 이미지가 있는 경우만 이미지처리
                if (!rankFollow.characterImageUrl.isNullOrEmpty()) {
                    // Both this request and the profile request below target memberStateIV. When
                    // both URLs are non-empty, the profile image request is issued second.
                    GlideUtil.glide(
                        fragment.requireContext(),
                        rankFollow.characterImageUrl,
                        fragment.binding.profileInfoLayout.memberStateIV,
                        RequestOptions().transform(CenterCrop())
                    )
                }

                // 프로필 이미지
                if (!rankFollow.profileImageUrl.isNullOrEmpty()) {
                    // Only a non-empty profile URL leads to the influencer mark being set, on the
                    // nickname's end side.
                    GlideUtil.glide(
                        fragment.requireContext(),
                        rankFollow.profileImageUrl,
                        fragment.binding.profileInfoLayout.memberStateIV,
                        RequestOptions().transform(CenterCrop())
                    )
                    // 인플루언서 마크 아이템
                    fragment.binding.profileInfoLayout.nicknameTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_mark_influencer,
                        0
                    )
                }

                // 스케줄 유무에 따른 이미지표시
                if (rankFollow.isSchedule) {
                    // isSchedule picks the saturation of memberStateIV: 1.0f with a schedule and
                    // 0f without one.
                    ViewConvert.setSaturationLevel(fragment.binding.profileInfoLayout.memberStateIV, 1.0f)
                    if (rankFollow.isFilming) {
                        // The ring is shown only when isSchedule and isFilming are both true.
                        // Nothing in this collector hides it again for a later entry that lacks
                        // them.
                        fragment.binding.profileInfoLayout.gradientCircle.visible()
                    }
                } else {
                    // This branch changes only the saturation and leaves the gradient circle's
                    // visibility as it was.
                    ViewConvert.setSaturationLevel(fragment.binding.profileInfoLayout.memberStateIV, 0f)
                }

                // collect suspends this emit until the nickname flow completes or the observer's
                // collectLatest cancels it for the next ranking list. NicknameCollector receives
                // the user taken from index 0.
                fragment.viewModel.nickname.collect(NicknameCollector(fragment, rankFollow))
            }
            is BaseResource.Error -> {

            }
            is BaseResource.Loading -> {
            }
        }
    }
}
