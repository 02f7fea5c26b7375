/*
 * Collects the result of closing the earlier filming: success starts the new filming, an error
 * shows the server's message and code in a dialog, and loading does nothing.
 */
package com.selnolio.parttimestudy.ui.filming

import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

/** Once the filming left open is closed, the new one starts. */
internal suspend fun FilmingFragment.observeFilmingBeforePending() {
  viewModel.filmingBeforePending.collect { value ->
    when (value) {
      is BaseResource.Loading -> Unit
      is BaseResource.Success -> viewModel.filmingStart()
      is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), value.error?.message, description = value.error?.code)
    }
  }
}
