/*
 * Routes the view model's study time analysis flow into a StudyTimeCollector.
 */
package com.selnolio.parttimestudy.ui.report

class StudyTimeAnalysisObserver(private val fragment: RecordFragment) {

    suspend fun observe() {
        fragment.viewModel.studyTimeAnalysis.collect(StudyTimeCollector(fragment))
    }
}
