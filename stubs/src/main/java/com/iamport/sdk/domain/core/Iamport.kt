// Stand-in for the iamport card payment (billing, only on JitPack): no payment can be made here, so every payment comes back unpaid.
package com.iamport.sdk.domain.core

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.iamport.sdk.data.sdk.IamPortRequest
import com.iamport.sdk.data.sdk.IamPortResponse

object Iamport {
    fun init(fragment: Fragment) {}

    /** Answers on the main thread, after the caller has returned, as the real payment would. */
    fun payment(
        userCode: String,
        webviewMode: WebView?,
        iamPortRequest: IamPortRequest,
        paymentResultCallback: (IamPortResponse?) -> Unit
    ) {
        val unpaid = IamPortResponse(
            imp_success = false,
            imp_uid = null,
            merchant_uid = iamPortRequest.merchant_uid,
            error_code = "UNAVAILABLE",
            error_msg = "결제 서비스에 연결할 수 없어요."
        )
        Handler(Looper.getMainLooper()).post { paymentResultCallback(unpaid) }
    }
}
