package com.selnolio.parttimestudy.ui.filming

import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

/**
 * Once the filming is closed, frames still on the device are uploaded again before the analysis
 * (as the upload of the certification list does); with none left, the analysis starts at once.
 */
internal suspend fun FilmingFragment.observeFilmingPending() {
  viewModel.filmingPending.collect { value ->
    when (value) {
      is BaseResource.Loading -> Unit
      is BaseResource.Success -> {
        val filmingId = viewModel.filmingId.value
        val (missed, files) = retryViewModel.reUploadCheck(requireContext(), filmingId, viewModel.frameNum.value)
        if (missed) {
          InMemoryStorage.put("MAX_$filmingId", files.size)
          InMemoryStorage.put("PROGRESS_$filmingId", files.size)
          InMemoryBoolean.put("AUTO_START_$filmingId", true)
          retryViewModel.filmingReUploadUrl(requireContext(), filmingId, files, true)
        } else {
          viewModel.filmingAnalysis()
        }
      }
      is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), value.error?.message, description = value.error?.code)
    }
  }
}
