/*
 * Collects the wake-up check result. Success shows the "wakeup" image dialog, and an error shows a
 * single dialog titled with the error message. Either dialog's listener asks the view model for
 * status "WAIT_RETURNED".
 */
package com.selnolio.parttimestudy.ui.myChallenge

import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.collectLatest

suspend fun MyChallengerFragment.observeCheckWakeUp() {
	viewModel.checkWakeUp.collectLatest { resource ->
		when (resource) {
			is BaseResource.Success -> {
				DialogUtil.showImageDialog(
					requireContext(),
					category = "wakeup",
				) {
					viewModel.statusSelect(type = "WAIT_RETURNED")
				}
			}
			is BaseResource.Error -> {
				// A null error or message is passed on as a null title.
				val error = resource.error?.message
				DialogUtil.showSingleDialog(
					requireContext(),
					title = error,
					listener = {
						viewModel.statusSelect(type = "WAIT_RETURNED")
					}
				)
			}
			is BaseResource.Loading -> {

			}
		}
	}
}
