/*
 * The default network error view: a white, full-size layer with a centered message and a retry
 * button that calls the listener given to setOnRetryListener.
 */
package co.vellezo.offerwall.ui

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

class DefaultNetworkErrorView(context: Context) : VellezoNetworkErrorView(context) {
    init {
        setBackgroundColor(Color.WHITE)
        // Takes the taps meant for the screen underneath.
        isClickable = true
        // Full size, so the layer hides the whole screen it is laid over.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply {
                text = "네트워크 연결 상태를 확인해 주세요."
                gravity = Gravity.CENTER
            })
            addView(Button(context).apply {
                text = "다시 시도"
                // Does nothing while no listener has been set.
                setOnClickListener { retryListener?.onRetry() }
            })
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
