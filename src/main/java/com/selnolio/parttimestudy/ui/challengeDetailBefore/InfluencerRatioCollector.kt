/*
 * Renders influencer participant-ratio results for the flow collected by
 * InfluencerRatioCollectJob. On each Success, it writes the cumulative participant count and the
 * formatted goal time into the fragment's situation panel, with the numbers in bold. Loading and
 * Error change nothing.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import com.selnolio.parttimestudy.util.minuteToHhMm
import com.valtavia.parttimestudy.data.InfluencerRatioData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.FlowCollector

internal class InfluencerRatioCollector(
    private val fragment: ChallengeDetailBeforeFragment
): FlowCollector<BaseResource<InfluencerRatioData>> {
    override suspend fun emit(resource: BaseResource<InfluencerRatioData>) {
        when(resource){
            is BaseResource.Success -> {
                fragment.binding.situation.challengerAccumulationCount.text = SpannableStringBuilder("${resource.success?.cumulativeParticipants}명").apply {
                    // The bold span ends one character before the end of the same rebuilt text,
                    // leaving the final 명 regular.
                    setSpan(StyleSpan(Typeface.BOLD),0,"${resource.success?.cumulativeParticipants}명".length-1,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }

                val timeHHMMString = resource.success?.goalMinute?.minuteToHhMm().toString()
                val spannableStyleString = SpannableStringBuilder(timeHHMMString).apply {
                    val hourPattern = "\\d+".toRegex()
                    val hourMatchs = hourPattern.findAll(timeHHMMString)

                    // match.range is inclusive, so last+1 gives setSpan its exclusive end. Digits
                    // at indices 0–1 give a span from 0 to 2, and each separate digit run gets its
                    // own span.
                    hourMatchs.forEach { match ->
                        setSpan(StyleSpan(Typeface.BOLD), match.range.first, match.range.last+1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    }

                }
                fragment.binding.situation.averageGoalTimeCount.text = spannableStyleString
            }
            is BaseResource.Error -> Unit
            is BaseResource.Loading -> Unit
        }
    }
}
