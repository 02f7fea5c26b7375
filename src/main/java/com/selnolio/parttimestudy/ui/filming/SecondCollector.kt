package com.selnolio.parttimestudy.ui.filming

/** Ends the filming when the study day it started on is over, as the server's forced finish hour says. */
internal fun FilmingFragment.secondCollector(second: Int) {
  if (second > 0 && viewModel.timerWorking.value && viewModel.localFilmingShutdown02()) {
    viewModel.timerStop()
    viewModel.filmingPending()
  }
}
