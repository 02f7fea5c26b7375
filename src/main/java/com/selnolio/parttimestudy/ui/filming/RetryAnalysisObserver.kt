package com.selnolio.parttimestudy.ui.filming

/** The analysis that follows the re-upload of missed frames ends the screen as a direct one does. */
internal suspend fun FilmingFragment.observeRetryAnalysis() {
  retryViewModel.filmingAnalysis.collect(FilmingAnalysisCollector(this))
}
