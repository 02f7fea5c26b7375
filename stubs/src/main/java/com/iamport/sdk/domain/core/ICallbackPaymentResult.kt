// Stand-in for the iamport payment SDK's result callback (the SDK is only on JitPack).
package com.iamport.sdk.domain.core

import com.iamport.sdk.data.sdk.IamPortResponse

interface ICallbackPaymentResult {
    fun result(iamPortResponse: IamPortResponse?)
}
