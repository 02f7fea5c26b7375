/*
 * Each countAnimation call starts a new animator over the ints from one value to the other. On
 * every frame it formats the current value into the text.
 */
package co.vellezo.offerwall.utils

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.text.DecimalFormat

/**
 * A text that counts from one number to another over animationDuration ms.
 */
class CountAnimationTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    /**
     * Read when countAnimation starts; a later change leaves a running animation as it is.
     */
    var animationDuration: Long = 1000L
    var decimalFormat: DecimalFormat = DecimalFormat("#")

    /**
     * An earlier animation is not stopped, so two calls at once both write the text.
     */
    fun countAnimation(from: Int, to: Int) {
        ValueAnimator.ofInt(from, to).apply {
            duration = animationDuration
            addUpdateListener { text = decimalFormat.format(it.animatedValue as Int) }
            start()
        }
    }
}
