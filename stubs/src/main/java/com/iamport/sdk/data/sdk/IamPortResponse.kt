// Stand-in for the iamport payment SDK's result (the SDK is only on JitPack).
package com.iamport.sdk.data.sdk

data class IamPortResponse(
    val imp_success: Boolean?,
    val imp_uid: String?,
    val merchant_uid: String?,
    val error_code: String?,
    val error_msg: String?
)
