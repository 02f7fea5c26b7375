package com.selnolio.parttimestudy.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.selnolio.parttimestudy.R

/** The payment methods the apply screens offer, by the names the server uses. */
enum class PayType(@DrawableRes private val drawable: Int) {
    KAKAO_PAY(R.drawable.ic_kakao_pay),
    NAVER_PAY(R.drawable.ic_naver_pay),
    TOSS_PAY(R.drawable.ic_toss_logo),
    CARD(R.drawable.ic_credit_card);

    fun getBankDrawable(context: Context): Drawable? = ContextCompat.getDrawable(context, drawable)

    companion object {
        /** The method named type, or null for a name that is not listed. */
        fun fromString(type: String): PayType? = values().firstOrNull { it.name == type }
    }
}
