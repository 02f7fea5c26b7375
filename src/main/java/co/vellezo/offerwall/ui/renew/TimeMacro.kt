package co.vellezo.offerwall.ui.renew

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import co.vellezo.offerwall.Vellezo
import co.vellezo.offerwall.data.Ad

private val TIME = Regex("\\d+:\\d{2}:\\d{2}")

/**
 * The ad's call to action with {NEXT_PARTICIPATE_TIME} and {DELAY_COMPLETE_TIME} replaced by the
 * time left until then, as "HH:mm:ss" (never below zero).
 */
internal fun replaceTimeMacro(ad: Ad): String {
    fun left(at: Long): String {
        val seconds = ((at - Vellezo.serverTime) / 1000).coerceAtLeast(0)
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }
    return (ad.callToAction ?: "")
        .replace("{NEXT_PARTICIPATE_TIME}", left(ad.nextParticipateAt))
        .replace("{DELAY_COMPLETE_TIME}", left(ad.delayCompleteAt))
}

/**
 * The text before the time in bold at textSize sp, and the time in regular at timeSize sp. A text
 * without a time is all bold.
 */
internal fun String.applyTextStyle(textSize: Int, timeSize: Int): CharSequence {
    val time = TIME.find(this)?.range ?: return SpannableString(this).apply {
        setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }
    return SpannableString(this).apply {
        setSpan(StyleSpan(Typeface.BOLD), 0, time.first, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        setSpan(AbsoluteSizeSpan(textSize, true), 0, time.first, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        setSpan(StyleSpan(Typeface.NORMAL), time.first, time.last + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        setSpan(AbsoluteSizeSpan(timeSize, true), time.first, time.last + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }
}
