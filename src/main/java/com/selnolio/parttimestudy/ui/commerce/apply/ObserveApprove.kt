/*
 * Turns each approve result into the next step: success starts an order status check, error shows
 * a dialog whose listener pops back, and loading does nothing.
 */
package com.selnolio.parttimestudy.ui.commerce.apply

import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ProductApplyFragment.observeApprove() {
    viewModel.approve.collectLatest {
        when(it) {
            is BaseResource.Success -> {
                // A missing success body or order key sends an empty string.
                viewModel.orderStatusCheck(it.success?.orderKey ?: "")
            }
            is BaseResource.Error -> DialogUtil.showSingleDialog(
                requireContext(),
                it.error?.message,
                listener = {findNavController().popBackStack()}
            )
            is BaseResource.Loading -> {}
        }
    }
}
