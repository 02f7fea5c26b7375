/*
 * Turns each filming-analysis result into a dialog on the owning fragment: success shows an
 * auto-closing dialog with the recorded time, error shows a one-button dialog with the error
 * message and code, and loading is ignored. When either dialog's listener runs, it leaves the
 * camera screen and opens the certification history screen. It does this only while the camera
 * fragment is still the current destination, so a late or repeated listener call does nothing.
 */
package com.selnolio.parttimestudy.ui.filming

import android.os.Handler
import android.os.Looper

import androidx.navigation.fragment.findNavController

import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.ui.filming.dialog.CameraDialog.cameraSingleAutoCloseDialog
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.secondToHorM2
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.FlowCollector

class FilmingAnalysisCollector(
  private val owner: FilmingFragment,
) : FlowCollector<BaseResource<String>> {
  override suspend fun emit(value: BaseResource<String>) {
    when (value) {
      is BaseResource.Loading -> Unit

      is BaseResource.Success -> {
        // The dialog is kept in owner.showDialog. The view model's second count is cut to an Int
        // before formatting, so a value of 125.9 is shown as 125 seconds.
        owner.showDialog = owner.requireContext().cameraSingleAutoCloseDialog(
          "촬영시간: ${secondToHorM2(owner.viewModel.second.value.toInt())}\n" +
          "AI가 꼼꼼히 검수할게요!",
          listener = {
            val navController = owner.findNavController()
            if (navController.currentDestination?.id == R.id.cameraFragment) {
              navController.popBackStack() // 카메라 프래그먼트 종료
              // Posted so the navigation runs in a later main-thread message, after the pop has
              // been handled. The controller is taken before the pop, as the popped fragment
              // leaves its fragment manager.
              Handler(Looper.getMainLooper()).post {
                navController.navigate(R.id.action_global_challengeCertificationHistoryFragment)
              }
            }
          }
        )
      }

      is BaseResource.Error -> {
        // Uses the same pop-then-posted-navigate sequence as the success branch. The message and
        // code may be null when value.error is null.
        DialogUtil.showSingleDialog(
          owner.requireContext(),
          value.error?.message,
          description = value.error?.code,
          listener = {
            val navController = owner.findNavController()
            if (navController.currentDestination?.id == R.id.cameraFragment) {
              navController.popBackStack() // 카메라 프래그먼트 종료
              Handler(Looper.getMainLooper()).post {
                navController.navigate(R.id.action_global_challengeCertificationHistoryFragment)
              }
            }
          }
        )
      }
    }
  }
}
