/*
 * Renders a challenge's detail screen, shown before the user joins, from each `BaseResource` that
 * a flow of challenge info emits. On `Success` it fills the fragment's views with the update date,
 * images, name, refund label and description, and sets the apply and share buttons. It then runs
 * the setup calls on the fragment that match the challenge type. Last, it asks for the participant
 * count and shows a guide popup. The collector writes the type into the fragment's view model, and
 * the type switch and the participant-count request read it back from there. An `Error` shows a
 * single dialog, and `Loading` is ignored.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import android.content.Intent
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.getBoldSpan
import com.selnolio.parttimestudy.util.isAccessToChallenge
import com.selnolio.parttimestudy.util.spanBold
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.ChallengeDetailInfoData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps a reference to the fragment and works through its `binding`, `viewModel` and
 * `requireContext()`; `requireContext()` throws if the fragment is not attached, so collect only
 * while the fragment is attached.
 */
class ChallengeDetailBeforeCollector<T>(
    private val fragment: ChallengeDetailBeforeFragment
) : FlowCollector<BaseResource<ChallengeDetailInfoData>> {
    override suspend fun emit(value: BaseResource<ChallengeDetailInfoData>) {
        // Holds the base type name for `guidePopup`. It keeps its initial value when the type
        // matches no branch or is INFLUENCER, and is passed on unchanged in that case.
        var challengeType: String = ""

        when (value) {
            is BaseResource.Success -> {
                // The update label uses the server time minus two hours, formatted as month and
                // day; for example, 01:30 on March 5 becomes 23:30 on March 4, so the label shows
                // March 4.
                fragment.binding.situation.updateTV.text =
                    "${DateTimeUtil.dateTimeParse(DateTimeUtil.serverDateTime().minusHours(2), "M월 d일")} 업데이트 기준"

                // The `!!` operator throws a NullPointerException when `success` or its id is
                // null; the same holds for `challengeType` on the next line.
                val challengeId = value.success?.id!!
                // Stored before the type switch below, because that switch and the later
                // `participantCount` call read the type from the view model.
                fragment.viewModel.type = value.success?.challengeType!!
                // Loads user data through the view model only when `isAccessToChallenge` returns
                // false for this id.
                if(!isAccessToChallenge(challengeId)) fragment.viewModel.userData()

                GlideUtil.glide(fragment.requireContext(), value.success?.subThumbnailImageUrl, fragment.binding.thumbnailIV, RequestOptions().transform(CenterCrop()))
                GlideUtil.glide(fragment.requireContext(), value.success?.explanationImageUrl, fragment.binding.explanationIV, RequestOptions().transform(CenterCrop()))

                fragment.binding.toolbar.title.text = value.success?.name
                fragment.binding.challengeNameTV.text = value.success?.name

                // The refund label changes only above 100 percent; for example, 120.0 gives "최대
                // 120.0% 환급" with "120.0%" in bold. At 100 or below, the view keeps its layout
                // visibility and text.
                if (value.success?.maxReturnPercentage!! > 100.0) {
                    fragment.binding.refundTV.visible()
                    fragment.binding.refundTV.text =
                        getBoldSpan(
                            "최대 ${value.success?.maxReturnPercentage.toString()}% 환급",
                            "${value.success?.maxReturnPercentage.toString()}%"
                        )
                }

                // The description is replaced with the `spanBold` result, in gray50, only when it
                // contains "**"; otherwise this code leaves `descriptionTV` as it is. A null
                // description throws at `!!`.
                if (value.success?.description!!.contains("**")) {
                    fragment.binding.descriptionTV.text = value.success?.description?.spanBold(fragment.requireContext().getColor(R.color.gray50))
                }

                // Combines the available date with the current server time of day, so the opening
                // moment moves with the clock.
                val openDate =
                    value.success?.availableDate?.let { DateTimeUtil.convertDate(it) }?.atTime(DateTimeUtil.serverDateTime().toLocalTime())
                // The closing moment is one hour before the end time; for example, an end of 18:00
                // gives 17:00.
                val closeDate = value.success?.endedAt?.let {
                    DateTimeUtil.convertDateTime(it)
                        ?.minusHours(1)
                }

                // The button is disabled before the check, so that a re-emitted value whose window
                // has closed does not leave it enabled from an earlier emission.
                fragment.binding.applyBTN.isEnabled = false
                // `openDate!!` throws when there is no available date. For example, with the
                // available day set to today at 14:00 server time and a close of 17:00 today, the
                // button is enabled.
                if (openDate!!.isBefore(closeDate)) {
                    fragment.binding.applyBTN.isEnabled = true
                    // The throttled click opens the availability popup with the loaded challenge
                    // data.
                    fragment.binding.applyBTN.throttleClick {
                        fragment.setAvailablePopup(value.success!!)
                    }
                }

                // Shares a plain-text message through the system chooser; the invite link carries
                // the challenge id as the `ci` query parameter.
                fragment.binding.challengeSharedTV.throttleClick {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        "[공부 앱] 나도 이걸로 공부 중 📚\n" +
                                "https://invite.example/challenge" + "?ci=${challengeId}"
                    )
                    fragment.startActivity(Intent.createChooser(intent, "친구와 함께 챌린지하기"))
                }

                // Weekday and target-hour variants share the layout of their base challenge type
                when (fragment.viewModel.type) {
                    "THREE_DAY_10H", "THREE_DAY_20H", "THREE_DAY_30H", "THREE_DAY_50H" -> {
                        // All THREE_DAY hour variants map to one base name. They share the list
                        // button, reviews, a timer-titled ratio section and `setThreeSituation`.
                        challengeType = "THREE_DAY"
                        fragment.setIntroImage(R.drawable.ic_intro_three)
                        fragment.setListButton(value.success!!)
                        fragment.setReview()
                        // The four arguments are the left, top, right and bottom drawables; 0
                        // leaves a side empty, so only a left timer icon is set.
                        fragment.binding.situation.wakeupTitleTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_timer, 0, 0, 0)
                        fragment.binding.situation.wakeupTitleTV.text = "목표 시간대별 참가자 수 비율"
                        fragment.setThreeSituation(value.success!!)
                    }
                    "NIGHT" -> {
                        // NIGHT and MORNING differ only in their intro image; both show reviews,
                        // tags and the study situation.
                        challengeType = "NIGHT"
                        fragment.setIntroImage(R.drawable.ic_intro_night)
                        fragment.setReview()
                        fragment.setTag()
                        fragment.setStudySituation(value.success!!)
                    }
                    "MORNING" -> {
                        challengeType = "MORNING"
                        fragment.setIntroImage(R.drawable.ic_intro_morning)
                        fragment.setReview()
                        fragment.setTag()
                        fragment.setStudySituation(value.success!!)
                    }
                    "SEVEN_DAY_20H", "SEVEN_DAY_40H", "SEVEN_DAY_70H", "SEVEN_DAY_100H" -> {
                        // SEVEN_DAY variants follow the THREE_DAY setup, with their own intro
                        // image.
                        challengeType = "SEVEN_DAY"
                        fragment.setIntroImage(R.drawable.ic_intro_seven)
                        fragment.setListButton(value.success!!)
                        fragment.setReview()
                        fragment.binding.situation.wakeupTitleTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_timer, 0, 0, 0)
                        fragment.binding.situation.wakeupTitleTV.text = "목표 시간대별 참가자 수 비율"
                        fragment.setThreeSituation(value.success!!)
                    }
                    "WAKE_UP" -> {
                        // The wake-up types show tags and the wake-up situation, but no reviews.
                        challengeType = "WAKE_UP"
                        fragment.setIntroImage(R.drawable.ic_intro_wakeup)
                        fragment.setTag()
                        fragment.setWakeupSituation(value.success!!)
                    }
                    "WAKE_UP_HARD" -> {
                        challengeType = "WAKE_UP_HARD"
                        fragment.setIntroImage(R.drawable.ic_intro_wakeup_hard)
                        fragment.setTag()
                        fragment.setWakeupSituation(value.success!!)
                    }
                    "WANT_DAY" -> {
                        // WANT_DAY sets no intro image, unlike WANT_DAY_DIFFICULT below.
                        challengeType = "WANT_DAY"
                        fragment.setReview()
                        fragment.setTag()
                        fragment.setStudySituation(value.success!!)
                    }
                    "WANT_DAY_DIFFICULT" -> {
                        challengeType = "WANT_DAY_DIFFICULT"
                        fragment.setIntroImage(R.drawable.ic_intro_custom_hard)
                        fragment.setReview()
                        fragment.setTag()
                        fragment.setStudySituation(value.success!!)
                    }
                    "WEEKEND_5H", "WEEKEND_10H", "WEEKEND_20H", "WEEKEND_30H" -> {
                        // WEEKEND also calls `setAvailable`, and renames the rank section title to
                        // refer to last weekend.
                        challengeType = "WEEKEND"
                        fragment.setIntroImage(R.drawable.ic_intro_weekend)
                        fragment.setListButton(value.success!!)
                        fragment.setAvailable(value.success!!)
                        fragment.setReview()
                        fragment.binding.situation.wakeupTitleTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_timer, 0, 0, 0)
                        fragment.binding.situation.wakeupTitleTV.text = "목표 시간대별 참가자 수 비율"
                        fragment.binding.situation.rankTitleTV.text = "지난 주말의 챌린지 랭킹"
                        fragment.setThreeSituation(value.success!!)
                    }
                    "WITHOUT_DEPOSIT" -> {
                        // WITHOUT_DEPOSIT has the same setup as WANT_DAY, also with no intro
                        // image.
                        challengeType = "WITHOUT_DEPOSIT"
                        fragment.setReview()
                        fragment.setTag()
                        fragment.setStudySituation(value.success!!)
                    }
                    "ONE_DAY_ONE_HOUR_MON", "ONE_DAY_ONE_HOUR_TUE", "ONE_DAY_ONE_HOUR_WED", "ONE_DAY_ONE_HOUR_THUR",
                    "ONE_DAY_ONE_HOUR_FRI", "ONE_DAY_ONE_HOUR_SAT", "ONE_DAY_ONE_HOUR_SUN" -> {
                        // The seven weekday variants collapse to one base name; each is listed
                        // because the switch matches whole strings.
                        challengeType = "ONE_DAY_ONE_HOUR"
                        fragment.setIntroImage(R.drawable.ic_intro_oneday)
                        fragment.setListButton(value.success!!)
                        fragment.setAvailable(value.success!!)
                        fragment.setReview()
                        // The section title is replaced with an average achievement rate heading,
                        // and no timer icon is set.
                        fragment.binding.situation.wakeupTitleTV.text = "평균 달성률"
                        fragment.setStudySituation(value.success!!)
                    }
                    "ONE_DAY_TWO_HOUR_MON", "ONE_DAY_TWO_HOUR_TUE", "ONE_DAY_TWO_HOUR_WED", "ONE_DAY_TWO_HOUR_THUR",
                    "ONE_DAY_TWO_HOUR_FRI", "ONE_DAY_TWO_HOUR_SAT", "ONE_DAY_TWO_HOUR_SUN" -> {
                        challengeType = "ONE_DAY_TWO_HOUR"
                        fragment.setIntroImage(R.drawable.ic_intro_oneday2)
                        fragment.setListButton(value.success!!)
                        fragment.setAvailable(value.success!!)
                        fragment.setReview()
                        fragment.binding.situation.wakeupTitleTV.text = "평균 달성률"
                        fragment.setStudySituation(value.success!!)
                    }
                    "ONE_DAY_ENGLISH_PHRASE_MON", "ONE_DAY_ENGLISH_PHRASE_TUE", "ONE_DAY_ENGLISH_PHRASE_WED", "ONE_DAY_ENGLISH_PHRASE_THUR",
                    "ONE_DAY_ENGLISH_PHRASE_FRI", "ONE_DAY_ENGLISH_PHRASE_SAT", "ONE_DAY_ENGLISH_PHRASE_SUN" -> {
                        // The English phrase and word types use `setWordExamSituation` instead of
                        // a study situation.
                        challengeType = "ONE_DAY_ENGLISH_PHRASE"
                        fragment.setIntroImage(R.drawable.ic_intro_phrase)
                        fragment.setListButton(value.success!!)
                        fragment.setAvailable(value.success!!)
                        fragment.setReview()
                        fragment.setWordExamSituation(value.success!!)
                    }
                    "ONE_DAY_ENGLISH_WORD_MON", "ONE_DAY_ENGLISH_WORD_TUE", "ONE_DAY_ENGLISH_WORD_WED", "ONE_DAY_ENGLISH_WORD_THUR",
                    "ONE_DAY_ENGLISH_WORD_FRI", "ONE_DAY_ENGLISH_WORD_SAT", "ONE_DAY_ENGLISH_WORD_SUN" -> {
                        challengeType = "ONE_DAY_ENGLISH_WORD"
                        fragment.setIntroImage(R.drawable.ic_intro_english)
                        fragment.setListButton(value.success!!)
                        fragment.setAvailable(value.success!!)
                        fragment.setReview()
                        fragment.setWordExamSituation(value.success!!)
                    }
                    "INFLUENCER" -> {
                        // INFLUENCER sets neither an intro image nor `challengeType`, and relabels
                        // the average goal time as the celebrity's study time.
                        fragment.influencerSituation(value.success!!)
                        fragment.setAvailable(value.success!!)
                        fragment.binding.situation.averageGoalTimeTV.text = "셀럽의 공부시간"
                    }
                }
                // Sends the full type from the view model, for example "THREE_DAY_20H", not the
                // base name chosen above.
                fragment.viewModel.participantCount(challengeId, fragment.viewModel.type)
                // Receives the base name, for example "THREE_DAY", or the initial value when no
                // branch set it.
                fragment.guidePopup(challengeType)
            }
            is BaseResource.Error -> {
                // The error message may be null, and it is passed to the dialog as it is.
                DialogUtil.showSingleDialog(fragment.requireContext(), value.error?.message)
            }
            is BaseResource.Loading -> {}
        }
    }

}
