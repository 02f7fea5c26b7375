/*
 * Renders a challenge's participant statistics into the fragment's situation views each time the
 * view model's participantRatio flow emits. A success value drives two steps. First, the
 * cumulative participant count is written as a styled string. Then four labelled slots are filled:
 * each goal item is routed to a slot by its startHour and passed to the fragment's
 * updateTextViewPosition, together with the largest ratio among all items. The view model's type
 * string, read again on every emission, picks both the labels and the startHour-to-slot mapping.
 * Loading and error values change nothing, so the last successful content stays on screen.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.util.toRest
import com.valtavia.parttimestudy.data.RatioData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps a reference to the fragment and reads its binding and viewModel on every emission, so
 * nothing is cached between values.
 */
internal class ParticipantRatioCollector(
    private val fragment: ChallengeDetailBeforeFragment
) : FlowCollector<BaseResource<RatioData>> {
    /**
     * Runs in the coroutine that called collectParticipantRatio, once per emitted value and in
     * emission order.
     */
    override suspend fun emit(value: BaseResource<RatioData>) {
        when (value) {
            is BaseResource.Success -> {
                // The count passes through toRest and gets the suffix 명 appended, so the last
                // character is always that suffix. The span ranges below rely on this.
                val nOPFull = "${value.success?.cumulativeParticipants?.toRest()}명"

                //누적참여자 수
                val textView = fragment.binding.situation.challengerAccumulationCount

                // A builder is used so that spans can be attached before the text is handed to the
                // TextView.
                val spannableString = SpannableStringBuilder(nOPFull)

                // The colour covers the whole string, for example indices 0 to 3 for a
                // three-character "12명". The exclusive-exclusive flag keeps text inserted at
                // either edge from taking the colour.
                spannableString.setSpan(
                    ForegroundColorSpan(fragment.requireContext().getColor(R.color.purple_50)),
                    0,
                    nOPFull.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The trailing unit character is left out of the bold span
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    nOPFull.length - 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // Each success replaces the previous styled text entirely.
                textView.text = spannableString

                // The sort only changes the order of the calls below, because each item is
                // dispatched by its startHour value rather than by its position. A null list skips
                // all slot updates.
                val participantsGoalsData =
                    value.success?.challengeParticipantsGoals?.sortedBy { it.startHour }
                // Taken over the full list, so every slot gets the same maximum. It is null when
                // the list is null or empty; in the empty case the loops below do nothing anyway.
                val maxValue = value.success?.challengeParticipantsGoals?.maxOfOrNull { it.ratio }

                // A type outside all four groups leaves the slot labels and bars as they were,
                // although the participant count above is still updated.
                when (fragment.viewModel.type) {
                    "SEVEN_DAY_20H",
                    "SEVEN_DAY_40H",
                    "SEVEN_DAY_70H",
                    "SEVEN_DAY_100H" -> {
                        // These labels are fixed for the whole SEVEN_DAY group, so SEVEN_DAY_20H
                        // shows the same four labels as SEVEN_DAY_100H.
                        fragment.binding.situation.wkaeupTimeTV1.text = "20시간"
                        fragment.binding.situation.wkaeupTimeTV2.text = "40시간"
                        fragment.binding.situation.wkaeupTimeTV3.text = "70시간"
                        fragment.binding.situation.wkaeupTimeTV4.text = "100시간"

                        // An item whose startHour is not one of 20, 40, 70 or 100 is ignored. Two
                        // items with the same startHour both update the same slot, and the later
                        // one in sorted order is applied last.
                        participantsGoalsData?.forEachIndexed { index, item ->
                            when (item.startHour) {
                                // Slot 1 pairs wkaeupPercentTV1 with progress1. The other slots
                                // follow the same numbering, so a label and its bar always share
                                // an index.
                                20 -> fragment.updateTextViewPosition(
                                    fragment.binding.situation.wkaeupPercentTV1,
                                    fragment.binding.situation.progress1,
                                    item.ratio,
                                    maxValue
                                )

                                40 -> fragment.updateTextViewPosition(
                                    fragment.binding.situation.wkaeupPercentTV2,
                                    fragment.binding.situation.progress2,
                                    item.ratio,
                                    maxValue
                                )

                                70 -> fragment.updateTextViewPosition(
                                    fragment.binding.situation.wkaeupPercentTV3,
                                    fragment.binding.situation.progress3,
                                    item.ratio,
                                    maxValue
                                )

                                100 -> fragment.updateTextViewPosition(
                                    fragment.binding.situation.wkaeupPercentTV4,
                                    fragment.binding.situation.progress4,
                                    item.ratio,
                                    maxValue
                                )
                            }
                        }
                    }

                    "THREE_DAY_10H",
                    "THREE_DAY_20H",
                    "THREE_DAY_30H",
                    "THREE_DAY_50H" -> {
                        // In the THREE_DAY group, slots 1 to 4 correspond to startHour 10, 20, 30
                        // and 50.
                        fragment.binding.situation.wkaeupTimeTV1.text = "10시간"
                        fragment.binding.situation.wkaeupTimeTV2.text = "20시간"
                        fragment.binding.situation.wkaeupTimeTV3.text = "30시간"
                        fragment.binding.situation.wkaeupTimeTV4.text = "50시간"

                        // Uses the same dispatch as the SEVEN_DAY branch, with only the startHour
                        // keys changed. Unmatched startHour values are dropped.
                        participantsGoalsData?.forEachIndexed { index, item ->
                            when (item.startHour) {
                                10 -> fragment.updateTextViewPosition(
                                    fragment.binding.situation.wkaeupPercentTV1,
                                    fragment.binding.situation.progress1,
                                    item.ratio,
                                    maxValue
                                )

                                20 -> fragment.updateTextViewPosition(
                                    fragment.binding.situation.wkaeupPercentTV2,
                                    fragment.binding.situation.progress2,
                                    item.ratio,
                                    maxValue
                                )

                                30 -> fragment.updateTextViewPosition(
                                    fragment.binding.situation.wkaeupPercentTV3,
                                    fragment.binding.situation.progress3,
                                    item.ratio,
                                    maxValue
                                )

                                50 -> fragment.updateTextViewPosition(
                                    fragment.binding.situation.wkaeupPercentTV4,
                                    fragment.binding.situation.progress4,
                                    item.ratio,
                                    maxValue
                                )
                            }
                        }
                    }

                    "WEEKEND_10H",
                    "WEEKEND_20H",
                    "WEEKEND_30H",
                    "WEEKEND_5H" -> {
                        // Labels ascend from 5 to 30 hours even though WEEKEND_5H is listed last
                        // among the cases. Slot 1 therefore receives startHour 5.
                        fragment.binding.situation.wkaeupTimeTV1.text = "5시간"
                        fragment.binding.situation.wkaeupTimeTV2.text = "10시간"
                        fragment.binding.situation.wkaeupTimeTV3.text = "20시간"
                        fragment.binding.situation.wkaeupTimeTV4.text = "30시간"

                        // Keys 10, 20 and 30 also occur in other groups. Here they map to slots 2,
                        // 3 and 4, not to the positions they take in the THREE_DAY branch.
                        participantsGoalsData?.forEachIndexed { index, item ->
                            when (item.startHour) {
                                5 -> fragment.updateTextViewPosition(
                                    fragment.binding.situation.wkaeupPercentTV1,
                                    fragment.binding.situation.progress1,
                                    item.ratio,
                                    maxValue
                                )

                                10 -> fragment.updateTextViewPosition(
                                    fragment.binding.situation.wkaeupPercentTV2,
                                    fragment.binding.situation.progress2,
                                    item.ratio,
                                    maxValue
                                )

                                20 -> fragment.updateTextViewPosition(
                                    fragment.binding.situation.wkaeupPercentTV3,
                                    fragment.binding.situation.progress3,
                                    item.ratio,
                                    maxValue
                                )

                                30 -> fragment.updateTextViewPosition(
                                    fragment.binding.situation.wkaeupPercentTV4,
                                    fragment.binding.situation.progress4,
                                    item.ratio,
                                    maxValue
                                )
                            }
                        }
                    }

                    "WAKE_UP",
                    "WAKE_UP_HARD" -> {
                        // For wake-up types, each slot is a one-hour window, and startHour is the
                        // window's opening hour. For example, startHour 6 lands in slot 2,
                        // labelled 6시~7시.
                        fragment.binding.situation.wkaeupTimeTV1.text = "5시~6시"
                        fragment.binding.situation.wkaeupTimeTV2.text = "6시~7시"
                        fragment.binding.situation.wkaeupTimeTV3.text = "7시~8시"
                        fragment.binding.situation.wkaeupTimeTV4.text = "8시~9시"

                        // Only startHour 5 to 8 is shown. An item outside that range is not
                        // displayed anywhere.
                        participantsGoalsData?.forEachIndexed { index, item ->
                            when (item.startHour) {

                                // An item with startHour 5 drives the 5시~6시 slot.
                                5 -> fragment.updateTextViewPosition(
                                    fragment.binding.situation.wkaeupPercentTV1,
                                    fragment.binding.situation.progress1,
                                    item.ratio,
                                    maxValue
                                )

                                6 -> fragment.updateTextViewPosition(
                                    fragment.binding.situation.wkaeupPercentTV2,
                                    fragment.binding.situation.progress2,
                                    item.ratio,
                                    maxValue
                                )

                                7 -> fragment.updateTextViewPosition(
                                    fragment.binding.situation.wkaeupPercentTV3,
                                    fragment.binding.situation.progress3,
                                    item.ratio,
                                    maxValue
                                )

                                // startHour 8 fills the last slot. After this, a wake-up emission
                                // has touched at most four slots, and a slot with no matching item
                                // keeps its previous values.
                                8 -> fragment.updateTextViewPosition(
                                    fragment.binding.situation.wkaeupPercentTV4,
                                    fragment.binding.situation.progress4,
                                    item.ratio,
                                    maxValue
                                )
                            }
                        }
                    }
                }
            }

            is BaseResource.Loading -> {
            }

            is BaseResource.Error -> {
            }
        }
    }
}
