package io.adrop.ads.helper

import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Tells a listener when a watched view may have moved on or off screen (layout, scroll, attach),
 * and when it left the window. Used on the main thread.
 */
class VisibilityTracker {
    // The view keeps its Watch alive as an attach listener; the map holds it weakly, as a value
    // that reached the view would keep the key from being collected.
    private val watches = WeakHashMap<View, WeakReference<Watch>>()

    fun watch(view: View, listener: VisibilityListener) {
        unwatch(view)
        watches[view] = WeakReference(Watch(view, listener))
    }

    fun unwatch(view: View) {
        watches.remove(view)?.get()?.stop()
    }

    private class Watch(private val view: View, private val listener: VisibilityListener) :
        ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener, View.OnAttachStateChangeListener {

        init {
            view.viewTreeObserver.addOnGlobalLayoutListener(this)
            view.viewTreeObserver.addOnScrollChangedListener(this)
            view.addOnAttachStateChangeListener(this)
        }

        fun stop() {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            view.viewTreeObserver.removeOnScrollChangedListener(this)
            view.removeOnAttachStateChangeListener(this)
        }

        override fun onGlobalLayout() = listener.onVisibilityChanged()

        override fun onScrollChanged() = listener.onVisibilityChanged()

        override fun onViewAttachedToWindow(v: View) = listener.onVisibilityChanged()

        override fun onViewDetachedFromWindow(v: View) = listener.onHidden()
    }
}
