/*
 * Extension that feeds the view model's phrase exam flow into a PhraseExamCollector.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.exam

internal suspend fun WordExamFragment.collectPhraseExam() {
    viewModel.phraseExam.collect(PhraseExamCollector(this))
}
