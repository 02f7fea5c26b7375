// Stand-in for the iamport payment SDK's request (the SDK is only on JitPack).
package com.iamport.sdk.data.sdk

data class IamPortRequest(
    val pg: String,
    val pay_method: String,
    val name: String,
    val merchant_uid: String,
    val amount: String,
    val buyer_name: String,
    val buyer_tel: String,
    val buyer_email: String,
    val app_scheme: String,
    val m_redirect_url: List<String>? = null,
    val notice_url: List<String>? = null
)
