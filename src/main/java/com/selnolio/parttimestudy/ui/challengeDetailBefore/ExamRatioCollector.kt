/*
 * Renders exam participant-ratio results into the fragment's situation panel as the view model's
 * examParticipantRatio flow emits them. On Success, the challenge type picks the title and the two
 * goal labels. The cumulative participant count and the average score are then styled with spans,
 * and gone() is applied to rows three and four. Each goal entry is routed by goalUnit to row one
 * or two, along with the largest ratio. Loading and Error leave the views as they were.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.toRest
import com.valtavia.parttimestudy.data.ExamRatioData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the fragment rather than its views, so each emission reads fragment.binding and
 * requireContext() afresh. Values must therefore arrive only while the fragment is attached and
 * its view exists.
 */
internal class ExamRatioCollector(
    private val fragment: ChallengeDetailBeforeFragment
) : FlowCollector<BaseResource<ExamRatioData>> {

    override suspend fun emit(resource: BaseResource<ExamRatioData>) {
        when (resource) {
            is BaseResource.Loading, is BaseResource.Error -> Unit
            is BaseResource.Success -> {
                // Word types label the rows 25 and 50, and phrase types label them 15 and 20,
                // matching the goalUnit pairs routed below. Any other type leaves the title and
                // labels unchanged.
                when (fragment.viewModel.type) {
                    "ONE_DAY_ENGLISH_WORD_FRI",
                    "ONE_DAY_ENGLISH_WORD_MON",
                    "ONE_DAY_ENGLISH_WORD_SAT",
                    "ONE_DAY_ENGLISH_WORD_SUN",
                    "ONE_DAY_ENGLISH_WORD_TUE",
                    "ONE_DAY_ENGLISH_WORD_WED",
                    "ONE_DAY_ENGLISH_WORD_THUR",
                    -> {
                        fragment.binding.situation.wakeupTitleTV.text = "외울 단어갯수별 참가자 수 비율"
                        fragment.binding.situation.wkaeupTimeTV1.text = "25개"
                        fragment.binding.situation.wkaeupTimeTV2.text = "50개"

                    }
                    "ONE_DAY_ENGLISH_PHRASE_THUR",
                    "ONE_DAY_ENGLISH_PHRASE_FRI",
                    "ONE_DAY_ENGLISH_PHRASE_MON",
                    "ONE_DAY_ENGLISH_PHRASE_SAT",
                    "ONE_DAY_ENGLISH_PHRASE_SUN",
                    "ONE_DAY_ENGLISH_PHRASE_TUE",
                    "ONE_DAY_ENGLISH_PHRASE_WED",
                    ->{
                        fragment.binding.situation.wakeupTitleTV.text = "외울 숙어갯수별 참가자 수 비율"
                        fragment.binding.situation.wkaeupTimeTV1.text = "15개"
                        fragment.binding.situation.wkaeupTimeTV2.text = "20개"
                    }
                }

                val totalParticipants = "${resource.success?.cumulativeParticipants?.toRest()}명"
                fragment.binding.situation.challengerAccumulationCount.text = SpannableStringBuilder(totalParticipants).apply {
                    setSpan(ForegroundColorSpan(fragment.requireContext().getColor(
                        R.color.purple_50)
                    ),0,totalParticipants.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The colour covers the whole text, but bold stops one character short, so the
                    // trailing 명 is coloured but not bold. For a 5-character text, bold covers the
                    // first four characters.
                    setSpan(StyleSpan(Typeface.BOLD),0,totalParticipants.length-1,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }

                fragment.binding.situation.wakeupTitleTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_voca,0,0,0)
                fragment.binding.situation.averageGoalTimeTV.text = "평균 획득 점수"
                fragment.binding.situation.averageGoalTimeTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_test,0,0,0)

                val averageAchievement = resource.success?.averageAchievement
                fragment.binding.situation.averageGoalTimeCount.text = SpannableStringBuilder("${averageAchievement}점").apply {
                    // Bold ends at the length of the number's string form, so for 87 the text is
                    // 87점 and only 87 is bold.
                    setSpan(StyleSpan(Typeface.BOLD),0,averageAchievement.toString().length,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }

                // Largest ratio among all goal entries, or null when the list is null or empty.
                // Every row call below receives this same value.
                val maxParticipantsGoal = resource.success?.challengeExamParticipantsGoal?.maxByOrNull { it.ratio }?.ratio
                fragment.binding.situation.wkaeupTimeTV3.gone()
                fragment.binding.situation.wkaeupPercentTV3.gone()
                fragment.binding.situation.progress3.gone()
                fragment.binding.situation.wkaeupTimeTV4.gone()
                fragment.binding.situation.wkaeupPercentTV4.gone()
                fragment.binding.situation.progress4.gone()

                resource.success?.challengeExamParticipantsGoal?.forEach {
                    when (it.goalUnit) {
                        // goalUnit 15 or 25 goes to row one, and 20 or 50 goes to row two. Other
                        // units are skipped, and if two entries map to one row, the later one is
                        // applied last.
                        15, 25 -> fragment.updateTextViewPosition(
                            fragment.binding.situation.wkaeupPercentTV1,
                            fragment.binding.situation.progress1,
                            it.ratio,
                            maxParticipantsGoal
                        )
                        20, 50 -> fragment.updateTextViewPosition(
                            fragment.binding.situation.wkaeupPercentTV2,
                            fragment.binding.situation.progress2,
                            it.ratio,
                            maxParticipantsGoal
                        )
                    }
                }
            }
        }

    }
}
