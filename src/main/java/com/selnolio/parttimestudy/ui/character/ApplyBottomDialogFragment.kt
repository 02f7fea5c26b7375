/*
 * Shows a full-height bottom sheet that runs a payment inside an embedded WebView and hands the
 * outcome back to the parent fragment manager. Product data arrives as a Parcelable argument set
 * by newInstance. It is read in onCreateView and turned into a payment request in onViewCreated.
 * The payment callback stores a PaymentResult and dismisses the sheet, and onDismiss then
 * publishes whatever is stored under RESULT_KEY. Back presses are absorbed while the fragment is
 * alive.
 */
package com.selnolio.parttimestudy.ui.character

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import com.appsflyer.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.iamport.sdk.data.sdk.IamPortRequest
import com.iamport.sdk.data.sdk.IamPortResponse
import com.iamport.sdk.domain.core.ICallbackPaymentResult
import com.iamport.sdk.domain.core.Iamport
import com.selnolio.parttimestudy.databinding.FragmentApplyBottomDialogBinding
import com.valtavia.parttimestudy.data.PaymentResult
import com.valtavia.parttimestudy.data.ProductApplyData

class ApplyBottomDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set from the arguments in onCreateView. If no argument bundle exists it stays null, and
     * every request field then falls back to an empty string.
     */
    private var productData: ProductApplyData? = null

    private var _binding: FragmentApplyBottomDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Stays null unless the payment callback ran before dismissal, so listeners must accept a null
     * "paymentResult".
     */
    private var paymentResult: PaymentResult? = null

    private val callBackListener = object : ICallbackPaymentResult {
        override fun result(iamPortResponse: IamPortResponse?) {
            // A null response maps to a failed result: success false, and both IDs and both error
            // fields set to "".
            val result = PaymentResult(
                iamPortResponse?.imp_success ?: false,
                iamPortResponse?.imp_uid ?: "",
                iamPortResponse?.merchant_uid ?: "",
                iamPortResponse?.error_code ?: "",
                iamPortResponse?.error_msg ?: ""
            )
            // Stored before dismiss() so that onDismiss can publish it.
            paymentResult = result
            dismiss()
        }
    }

    companion object {
        private const val ARG_PRODUCT_DATA = "productData"   // Bundle argument key

        /**
         * Parent fragments listen on this key. Inside the result bundle the value sits under
         * "paymentResult".
         */
        const val RESULT_KEY = "paymentResultKey"

        // 데이터를 받아 Fragment의 인스턴스를 생성하는 정적 메소드
        fun newInstance(data: ProductApplyData): ApplyBottomDialogFragment {
            val fragment = ApplyBottomDialogFragment()
            fragment.arguments = bundleOf(ARG_PRODUCT_DATA to data)
            return fragment
        }
    }

    // Consumes back presses so the payment sheet is not closed by the back button
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        println("onDismiss")
        // Runs on every dismissal, including closes triggered by a URL. In those cases no callback
        // set the field, so the published value may be null.
        parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf("paymentResult" to paymentResult))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // If the sheet container is not found, the dialog keeps its default sizing.
        val view = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        if (view != null) {
            val behavior = BottomSheetBehavior.from(view)

            val layoutParams = view.layoutParams
            // With full height, the expanded state and skipCollapsed together, the sheet opens
            // fully, and dragging it down hides it instead of stopping at a peek height.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            view.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let {
            productData = it.getParcelable(ARG_PRODUCT_DATA)
        }

        _binding = FragmentApplyBottomDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before Iamport.payment below, which uses the state it sets up.
        Iamport.init(this)

        val request = createIamPortRequest()

        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // With a null request this becomes "null", which contains none of the markers, so
                // loading continues.
                val url = request?.url.toString()
                // This is a plain substring test on the whole URL, query included. Any match
                // closes the sheet without setting paymentResult.
                val isClose = url.contains("close") || url.contains("abort") || url.contains("fail")
                if (isClose) {
                    dismiss()
                    return true
                }

                // Returning false lets the WebView load the URL itself.
                return false
            }

        }

        activity?.onBackPressedDispatcher?.let {
            // The callback is tied to this fragment's lifecycle, so it is removed when the
            // fragment is destroyed. Until then back presses do nothing.
            it.addCallback(this, backPressCallback)
        }

        // The SDK drives the payment inside binding.webView. Its response goes through
        // callBackListener, which stores the result and then dismisses.
        Iamport.payment(userCode = "imp14056100", webviewMode = binding.webView, iamPortRequest = request, paymentResultCallback = { response ->
            println("callback : $response")
            callBackListener.result(response)
        })
    }

    private fun errorHandler(e:String) : String {
        return when {
            e.contains("W090") -> { // 100원 미만으로 설정 시
                "실 결제금이 100원 이상 되도록\n설정해주세요 :)"
            }
            e.contains("I002") -> { // 사용자가 결제를 취소하였습니다.
                "사용자가 결제를 취소하였습니다."
            }
            else -> e
        }
    }

    private fun createIamPortRequest() : IamPortRequest {
        // Each missing value becomes "". The redirect list always holds exactly one entry, even
        // when noticeUrl is absent.
        return IamPortRequest(
            pg = productData?.pg ?: "" , // PG 사
            pay_method = productData?.payMethod ?: "", // 결제수단
            name = productData?.name ?: "", // 주문명
            merchant_uid = productData?.merchantUid ?: "", // 주문번호
            amount = productData?.amount ?: "", // 결제금액
            buyer_name = productData?.buyerName ?: "",
            buyer_tel = productData?.buyerTel ?: "",
            buyer_email = productData?.buyerEmail ?: "",
            app_scheme = productData?.appScheme ?: "",
            m_redirect_url = listOf(productData?.noticeUrl ?: ""),
        )
    }
}
