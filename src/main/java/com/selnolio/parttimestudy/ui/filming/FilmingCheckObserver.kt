package com.selnolio.parttimestudy.ui.filming

import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

/** A filming the server still holds open is closed first, so that the new one can start. */
internal suspend fun FilmingFragment.observeFilmingCheck() {
  viewModel.filmingCheck.collect { value ->
    when (value) {
      is BaseResource.Loading -> Unit
      is BaseResource.Success -> value.success?.let {
        if (it.isFilming) viewModel.filmingBeforePending(it.id) else viewModel.filmingStart()
      }
      is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), value.error?.message, description = value.error?.code)
    }
  }
}
