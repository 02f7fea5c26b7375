package com.selnolio.parttimestudy.ui.mypage.terms

import com.selnolio.parttimestudy.data.api.NetModule

/** The app's policy pages, served under the web base address. */
enum class TermsOfService(val title: String, val URL: String) {
    Service("이용약관", NetModule.BASE_URL_WEB + "terms/service"),
    Privacy("개인정보처리방침", NetModule.BASE_URL_WEB + "terms/privacy"),
    BusinessInfo("사업자 정보", NetModule.BASE_URL_WEB + "terms/business"),
}
