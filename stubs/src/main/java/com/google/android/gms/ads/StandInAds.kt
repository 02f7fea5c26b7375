// The plain ad that the Google Mobile Ads stand-in fills each request with, and its no-fill setting.
package com.google.android.gms.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.util.UUID

internal object StandInAds {
    const val HEADLINE = "Stand-in ad"
    const val BODY = "An ad from the ad network stand-in"
    const val CALL_TO_ACTION = "Open"

    /** The ad's image: one solid colour, [width] by [height] pixels (by default it takes the size of its view). */
    fun image(width: Int = -1, height: Int = -1): Drawable =
        GradientDrawable().apply { setColor(0xFF3D7BE0.toInt()); setSize(width, height) }

    fun responseInfo() = ResponseInfo(UUID.randomUUID().toString(), "stand-in")

    /**
     * Answers a request on the main thread, as the SDK does: [filled] with the ad, or [failed] with no fill when
     * -Dgms.ads.noFill=true (no network has an ad).
     */
    fun answer(filled: () -> Unit, failed: (LoadAdError) -> Unit) {
        val noFill = java.lang.Boolean.getBoolean("gms.ads.noFill")
        Handler(Looper.getMainLooper()).post { if (noFill) failed(LoadAdError.noFill()) else filled() }
    }

    /** The banner: the image, the headline and the call to action in a row; a tap on it is a click. */
    fun banner(context: Context, onClick: () -> Unit) = LinearLayout(context).apply {
        val side = (50 * resources.displayMetrics.density).toInt()
        addView(ImageView(context).apply { setImageDrawable(image()) }, LinearLayout.LayoutParams(side, side))
        addView(TextView(context).apply { text = HEADLINE }, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
        addView(TextView(context).apply { text = CALL_TO_ACTION })
        setOnClickListener { onClick() }
    }

    /**
     * Shows the ad over [activity] until the user closes it, telling [callback] it was shown (with its impression),
     * clicked and dismissed; [onClosed] runs just before the dismissal is told.
     */
    fun showFullScreen(activity: Activity, callback: FullScreenContentCallback?, onClosed: () -> Unit) {
        val dialog = Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        dialog.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(ImageView(activity).apply { setImageDrawable(image()) }, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
            addView(TextView(activity).apply { text = HEADLINE })
            addView(TextView(activity).apply { text = BODY })
            addView(Button(activity).apply { text = CALL_TO_ACTION; setOnClickListener { callback?.onAdClicked() } })
            addView(Button(activity).apply { text = "Close"; setOnClickListener { dialog.dismiss() } })
        })
        dialog.setOnShowListener {
            callback?.onAdShowedFullScreenContent()
            callback?.onAdImpression()
        }
        dialog.setOnDismissListener {
            onClosed()
            callback?.onAdDismissedFullScreenContent()
        }
        dialog.show()
    }
}
