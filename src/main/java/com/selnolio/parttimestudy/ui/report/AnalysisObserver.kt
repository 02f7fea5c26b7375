/*
 * Collects the view model's analysis flow with an AnalysisCollector, inside a coroutine.
 */
package com.selnolio.parttimestudy.ui.report

class AnalysisObserver(private val fragment:RecordFragment) {
    suspend fun observe() {
        fragment.viewModel.analysis.collect(AnalysisCollector(fragment))
    }
}
