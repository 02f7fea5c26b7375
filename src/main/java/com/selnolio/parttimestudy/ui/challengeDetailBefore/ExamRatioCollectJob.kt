/*
 * Suspends while it feeds every exam ratio emission to an ExamRatioCollector bound to this
 * fragment.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

internal suspend fun ChallengeDetailBeforeFragment.collectExamParticipantRatio() {
    viewModel.examParticipantRatio.collect(ExamRatioCollector(this@collectExamParticipantRatio))
}
