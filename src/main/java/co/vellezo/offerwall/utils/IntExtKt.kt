/*
 * Maps a 0 to 100 percentage to an alpha byte while keeping the color's RGB; for example, 50 gives
 * 127.
 */
package co.vellezo.offerwall.utils

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

@ColorInt
internal fun @receiver:ColorInt Int.withAlphaPercent(percent: Int): Int {
    return ColorUtils.setAlphaComponent(this, ((0xFF * (percent.coerceIn(0, 100) / 100f)).toInt()))
}
