/*
 * Collects the filming-analysis flow with a collector bound to this fragment.
 */
package com.selnolio.parttimestudy.ui.filming

internal suspend fun FilmingFragment.observeFilmingAnalysis() {
  viewModel.filmingAnalysis.collect(
    FilmingAnalysisCollector(this)
  )
}
