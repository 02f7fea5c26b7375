package com.selnolio.parttimestudy.ui.filming

import android.app.Dialog

/** The loading dialog shows while any request of the view model is open. */
internal suspend fun FilmingFragment.observeLoading(loading: Dialog) {
  viewModel.loading.collect { if (it) loading.show() else loading.dismiss() }
}
