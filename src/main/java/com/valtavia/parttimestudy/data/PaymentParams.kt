package com.valtavia.parttimestudy.data

/**
 * Property names stay in snake_case; renaming one changes its key under name-based serialization.
 * amount holds the number as text and is not checked here.
 */
data class PaymentParams(
    val channelKey: String,                  // 결제 연동 채널 키
    val pay_method: String,                  // 결제 수단
    val merchant_uid: String,                // 주문번호, 결제사 추적 ID
    val name: String,                        // 결제 건 이름
    val amount: String,                      // 결제 금액 (문자열)
    val buyer_name: String,                  // 결제자 이름
    val buyer_tel: String,                   // 결제자 전화번호
    val buyer_email: String,                 // 결제자 이메일
    val m_redirect_url: String,              // 결제 완료 후 복귀 URL
    val app_scheme: String,                  // 커스텀 딥링크 스킴
    val notice_url: String,                  // 결제사 웹훅 URL
)
