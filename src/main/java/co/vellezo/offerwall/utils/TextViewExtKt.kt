package co.vellezo.offerwall.utils

import android.graphics.Typeface
import android.os.Build
import android.widget.TextView

/**
 * Sets the font weight (100 to 900); before Android 9, 600 and above is bold.
 */
internal fun TextView.createTypeface(weight: Int) {
    typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Typeface.create(typeface, weight, false)
    } else {
        Typeface.create(typeface, if (weight >= 600) Typeface.BOLD else Typeface.NORMAL)
    }
}
