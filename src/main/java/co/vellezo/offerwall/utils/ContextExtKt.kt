/*
 * Small Context helpers for turning dp into pixels and for copying text.
 */
package co.vellezo.offerwall.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * The result is truncated: 5 dp at density 2.625 is 13.125, so 13 px.
 */
internal fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

/**
 * Puts text on the clipboard, then calls onCopied.
 */
internal fun Context.copyText(label: String, text: String, onCopied: (() -> Unit)? = null) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // This replaces whatever was on the primary clip before.
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    onCopied?.invoke()
}
