package com.selnolio.parttimestudy.ui.filming

import com.valtavia.parttimestudy.util.studyCafe.BaseResource

/** Each frame goes to the upload URL the server handed out for it; a frame without one stays for the re-upload. */
internal suspend fun FilmingFragment.observeFilmingUploadUrl() {
  viewModel.filmingUploadUrl.collect { value ->
    if (value is BaseResource.Success) value.success?.let { data ->
      data.file?.let { viewModel.filmingUpload(requireContext(), data.uploadUrl, it) }
    }
  }
}
