/*
 * Collects the view model's achievementAnalysis flow with an AchievementAnalysisCollector, inside
 * a coroutine.
 */
package com.selnolio.parttimestudy.ui.report

class AchievementAnalysisObserver(private val fragment:RecordFragment) {
    suspend fun observe() {
        fragment.viewModel.achievementAnalysis.collect(AchievementAnalysisCollector(fragment))
    }
}
