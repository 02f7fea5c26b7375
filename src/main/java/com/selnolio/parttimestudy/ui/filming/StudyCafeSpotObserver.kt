/*
 * Handles the study-cafe location check. Inside the cafe's range it moves on to request the forced
 * finish time. Outside it, or with no data, a fixed dialog stops the start. An error shows the
 * server's message and code.
 */
package com.selnolio.parttimestudy.ui.filming

import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

/** A study-cafe filming starts only within the cafe's range. */
internal suspend fun FilmingFragment.observeStudyCafeSpot() {
  viewModel.studyCafeSpot.collect { value ->
    when (value) {
      is BaseResource.Loading -> Unit
      is BaseResource.Success ->
        if (value.success?.isWithinStudyCafeRange == true) viewModel.filmingForcedFinishTime()
        else DialogUtil.showSingleDialog(requireContext(), "스터디카페 안에서만\n촬영할 수 있어요!")
      is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), value.error?.message, description = value.error?.code)
    }
  }
}
