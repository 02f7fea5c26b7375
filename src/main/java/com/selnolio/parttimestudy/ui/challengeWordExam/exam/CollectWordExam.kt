/*
 * Extension that feeds the view model's word exam flow into a WordExamCollector.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.exam

internal suspend fun WordExamFragment.collectWordExam() {
    viewModel.wordExam.collect(WordExamCollector(this))
}
