/*
 * Completes a challenge application. The challengeApply result decides the path: an order with
 * nothing left to pay completes at once, while one with a payment amount opens the payment in this
 * fragment's web view through Iamport. Completion either pops back for the tutorial type or
 * navigates to the completion screen with the order id. Any failure shows a dialog and then pops
 * back. The web view's page start and finish drive the loading dialog.
 */
package com.selnolio.parttimestudy.ui.webView

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.iamport.sdk.data.sdk.IamPortRequest
import com.iamport.sdk.domain.core.Iamport
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentWebApplyBinding
import com.selnolio.parttimestudy.ui.challengeApply.LoadingCollector
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.data.ApplyChallengeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Places the application ("applyData"). What deposit, reward and coupons cover is settled by the
 * order itself; a remaining card part is paid in this page's web view.
 */
@AndroidEntryPoint(BaseFragment::class)
class WebApplyFragment : Hilt_WebApplyFragment<FragmentWebApplyBinding>(FragmentWebApplyBinding::inflate) {

    /**
     * Supplies the apply result, the loading flag and the type that complete() checks.
     */
    private val viewModel: WebApplyViewModel by viewModels()

    @SuppressLint("SetJavaScriptEnabled")
    override fun setView() {
        binding.toolbar.title.text = "결제하기"
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Each page load inside the web view shows the loading dialog until that page
            // finishes.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) = viewModel.isLoading(true)
            override fun onPageFinished(view: WebView?, url: String?) = viewModel.isLoading(false)
        }
        // Iamport is initialised with this fragment before any payment starts.
        Iamport.init(this)
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.loading.collect(LoadingCollector(loading)) }
                launch {
                    // A Success without data does nothing. A paymentAmount of 0 or below skips
                    // payment and goes straight to completion.
                    viewModel.challengeApply.collect {
                        when (it) {
                            is BaseResource.Success -> it.success?.let { order ->
                                if (order.paymentAmount > 0) pay(order) else complete(order)
                            }
                            is BaseResource.Error -> fail(it.error?.message)
                            is BaseResource.Loading -> Unit
                        }
                    }
                }
            }
        }
    }

    /** The tutorial goes back to where it started; any other order shows its completion. */
    private fun complete(order: ApplyChallengeData) {
        // Compared as an exact string; any other type, including null, goes to the completion
        // screen.
        if (viewModel.type.value == "TUTORIAL") {
            findNavController().popBackStack()
        } else {
            // The completion screen is opened with the order id.
            NavigationUtil.safeNavigate(findNavController(),
                WebApplyFragmentDirections.actionWebApplyFragmentToChallengeApplyCompleteFragment(order.id))
        }
    }

    private fun pay(order: ApplyChallengeData) {
        // Removes underscores and lower-cases the method; for example, "SOME_PAY" becomes
        // "somepay".
        val payMethod = order.payMethod.replace("_", "").lowercase()
        // One method value is also used as the pg; every other method uses the fixed pg string.
        // The buyer fields are sent empty.
        val request = IamPortRequest(
            pg = if (payMethod == "tosspay") payMethod else "nice.YOUR_MERCHANT_ID",
            pay_method = payMethod,
            name = order.name,
            merchant_uid = order.key,
            amount = order.paymentAmount.toString(),
            buyer_name = "",
            buyer_tel = "",
            buyer_email = "",
            app_scheme = "com.selnolio.parttimestudy",
        )
        // The payment page renders in this fragment's web view. A callback with imp_success true
        // completes the order. Anything else, a null response included, fails with the response's
        // message or a default one.
        Iamport.payment(userCode = "imp14056100", webviewMode = binding.webView, iamPortRequest = request) { response ->
            if (response?.imp_success == true) complete(order) else fail(response?.error_msg ?: "결제가 완료되지 않았어요.")
        }
    }

    /** The application did not go through: say why, then go back to the previous step. */
    private fun fail(message: String?) {
        // Leaving goes through the dialog's listener, so the previous step opens only after the
        // user closes the dialog.
        DialogUtil.showSingleDialog(requireContext(), message, listener = { findNavController().popBackStack() })
    }
}
