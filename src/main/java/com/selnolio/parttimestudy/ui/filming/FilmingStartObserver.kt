package com.selnolio.parttimestudy.ui.filming

import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

/** A started filming keeps its id and study date, and the count (and with it the frames) begins. */
internal suspend fun FilmingFragment.observeFilmingStart() {
  viewModel.filmingStart.collect { value ->
    when (value) {
      is BaseResource.Loading -> Unit
      is BaseResource.Success -> value.success?.let {
        viewModel.filmingId(it.id)
        viewModel.setFilmingShutdownDate(it.date)
        viewModel.timerStart()
      }
      is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), value.error?.message, description = value.error?.code)
    }
  }
}
