/*
 * Runs the payment in the fragment's web view. On the SDK callback, a successful response makes
 * the view model check the order by the request's merchant_uid; a null or failed response shows
 * its error message, or a default one, and then pops back. The check result arrives on
 * orderStatusCheck. Success stores the imp_success flag in InMemoryBoolean and returns to the
 * product detail screen, while an error shows a dialog and pops one screen. The view model's
 * loading flow drives the base fragment's dialog.
 */
package com.selnolio.parttimestudy.ui.commerce.apply

import android.app.Dialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.iamport.sdk.domain.core.Iamport
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentProductApplyWebViewBinding
import com.selnolio.parttimestudy.ui.filming.InMemoryBoolean
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Pays the rest of an order through the payment SDK, then waits for the server to see the order paid. */
@AndroidEntryPoint(BaseFragment::class)
class ProductApplyWebViewFragment :
    Hilt_ProductApplyWebViewFragment<FragmentProductApplyWebViewBinding>(FragmentProductApplyWebViewBinding::inflate) {

    private val viewModel: ProductApplyWebViewViewModel by viewModels()

    override fun setView() {
        // The SDK is set up with this fragment before payment is called.
        Iamport.init(this)
        val request = viewModel.createIamPortRequest()
        // The response may be null, and only imp_success == true counts as paid.
        Iamport.payment(userCode = "imp14056100", webviewMode = binding.webView, iamPortRequest = request) { response ->
            if (response?.imp_success == true) {
                // The merchant_uid built into this request is the one the order check uses.
                viewModel.orderStatusCheck(request.merchant_uid)
            } else {
                DialogUtil.showSingleDialog(
                    requireContext(),
                    response?.error_msg ?: "결제에 실패했어요.",
                    listener = { findNavController().popBackStack() }
                )
            }
        }
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest drops the handling of an older status when a newer one
                    // arrives.
                    viewModel.orderStatusCheck.collectLatest {
                        when (it) {
                            is BaseResource.Success -> {
                                InMemoryBoolean.put("imp_success", true)
                                // false keeps productDetailFragment on the stack and removes only
                                // the screens above it.
                                findNavController().popBackStack(R.id.productDetailFragment, false)
                            }
                            is BaseResource.Error -> DialogUtil.showSingleDialog(
                                requireContext(),
                                it.error?.message,
                                listener = { findNavController().popBackStack() }
                            )
                            is BaseResource.Loading -> {}
                        }
                    }
                }
                launch {
                    viewModel.loading.collect {
                        if (it) loading.show() else loading.dismiss()
                    }
                }
            }
        }
    }
}
