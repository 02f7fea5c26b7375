/*
 * Reacts to order status check results, which observeApprove triggers after an approved payment:
 * success records a flag in InMemoryBoolean and returns to the product detail screen, and error
 * shows a dialog that pops one screen back.
 */
package com.selnolio.parttimestudy.ui.commerce.apply

import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.ui.filming.InMemoryBoolean
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ProductApplyFragment.observeOrderStatusCheck() {
    viewModel.orderStatusCheck.collectLatest {
        when(it) {
            is BaseResource.Success -> {
                // Flag the successful payment and return to the product detail screen
                InMemoryBoolean.put("imp_success", true)
                // Passing false keeps productDetailFragment itself on the stack and removes only
                // the screens above it.
                findNavController().popBackStack(R.id.productDetailFragment, false)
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
