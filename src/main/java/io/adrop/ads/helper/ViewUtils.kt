package io.adrop.ads.helper

import android.graphics.Rect
import android.view.View

object ViewUtils {
    /** How much of the view is on screen, in percent of its area; 0 when hidden or not laid out. */
    fun visibleAreaPercent(view: View): Int {
        val area = view.width.toLong() * view.height
        val rect = Rect()
        if (area == 0L || !view.isShown || !view.getGlobalVisibleRect(rect)) return 0
        return (rect.width().toLong() * rect.height() * 100 / area).toInt()
    }
}
