/*
 * Collects the server-time flow with a collector bound to this fragment.
 */
package com.selnolio.parttimestudy.ui.filming

internal suspend fun FilmingFragment.observeServerDateTime() {
  viewModel.serverDateTime.collect(
    ServerDateTimeCollector(this)
  )
}
