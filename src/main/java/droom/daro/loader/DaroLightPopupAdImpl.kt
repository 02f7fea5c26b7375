/*
 * Shows a view-based ad as a popup in a full-screen, transparent dialog. The constructor routes
 * the view ad's clicks and impressions first to the event-log listener, then to the listener given
 * to setListener. show() builds the dialog, wires the close button, reports shown and dismissed,
 * and dismisses the dialog itself 8 seconds after it appears. An exception while showing is
 * reported through onFailedToShow. Paid-event listeners pass to the view ad unchanged.
 */
package droom.daro.loader

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import droom.daro.R
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroLightPopupAdListener
import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroLightPopupAd
import droom.daro.core.model.DaroViewAd

internal data class DaroLightPopupAdImpl(
    val viewAd: DaroViewAd,
    val adInfo: DaroAdInfo,
    val adListenerForEventLog: DaroAdListener
) :
    DaroLightPopupAd() {
    private var listener: DaroLightPopupAdListener? = null

    init {
        viewAd.setListener(object : DaroAdListener {
            override fun onAdClicked(adInfo: DaroAdInfo) {
                adListenerForEventLog.onAdClicked(adInfo)
                listener?.onAdClicked(adInfo)
            }

            override fun onAdImpression(adInfo: DaroAdInfo) {
                adListenerForEventLog.onAdImpression(adInfo)
                listener?.onAdImpression(adInfo)
            }
        })
    }

    override fun destroy() {
        viewAd.destroy()
    }

    override fun show(activity: Activity) {
        try {
            val dialog = Dialog(activity)
            val handler: Handler = Handler(Looper.getMainLooper())
            val runnable: Runnable = Runnable {
                if (dialog.isShowing) {
                    dismissSafely(dialog)
                }
            }

            viewAd.view.let { view ->

                dialog.setContentView(view)

                // The close button is looked up again on every layout change, so it is wired even
                // if it appears only after the first layout; each pass replaces the previous click
                // handler.
                view.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->

                    view.findViewById<View>(R.id.viewButtonClose)?.setOnClickListener {
                        dismissSafely(dialog)
                    }
                }

                // The 8-second auto-dismiss is timed from the moment the dialog is shown; the
                // dismiss listener removes it, so a dialog closed earlier leaves nothing pending.
                dialog.setOnShowListener {
                    listener?.onShown(adInfo)
                    handler.postDelayed(runnable, 8000L)
                }

                dialog.setOnDismissListener {
                    handler.removeCallbacks(runnable)
                    listener?.onDismiss(adInfo)
                }

                dialog.show()

                dialog.window?.let {
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    it.decorView.setPadding(0, 0, 0, 0)
                    it.setLayout(MATCH_PARENT, MATCH_PARENT)
                }
            }
        } catch (e: Exception) {
            // A null exception message is reported as an empty string.
            listener?.onFailedToShow(adInfo, DaroAdDisplayFailError(e.message ?: ""))
        }
    }

    override fun setListener(listener: DaroLightPopupAdListener) {
        this.listener = listener
    }

    override fun setPaidEventListenerInternal(listener: ((fee: Int, network: String, precision: Int) -> Unit)) {
        viewAd.setPaidEventListener(listener)
    }

    override fun buildPaidEventListenerWithFee(listener: (fee: Int, network: String, precision: Int) -> Unit): ((fee: Int, network: String, precision: Int) -> Unit) {
        return listener
    }

    private fun dismissSafely(dialog: Dialog) {
        // 메인 스레드 보장
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { dismissSafely(dialog) }
            return
        }

        // 필수 조건 체크 후 dismiss
        val windowAttached = try {
            // Dismisses only if the dialog is showing, its decor view still holds a window token
            // and the owner activity is neither finishing nor destroyed. An error in this check
            // blocks the dismiss, while an error in the owner check allows it.
            dialog.window?.decorView?.windowToken != null
        } catch (_: Throwable) { false }

        val ownerFinished = try {
            val owner = dialog.ownerActivity
            owner != null && (owner.isFinishing || owner.isDestroyed)
        } catch (_: Throwable) { false }

        if (dialog.isShowing && windowAttached && !ownerFinished) {
            try { dialog.dismiss() } catch (_: IllegalArgumentException) { /* 이미 분리됨 */ }
        }
    }
}
