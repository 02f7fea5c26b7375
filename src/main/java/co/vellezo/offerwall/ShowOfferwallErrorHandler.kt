/*
 * On any error, delivers one fixed message through VellezoInternal.startOfferwall, using
 * keepParent to choose between the caller's offerwall intent and a VellezoDialogActivity intent.
 */
package co.vellezo.offerwall

import android.content.Context
import android.content.Intent

import androidx.core.app.TaskStackBuilder

import co.vellezo.offerwall.ui.activity.VellezoDialogActivity

internal class ShowOfferwallErrorHandler(
    private val keepParent: Boolean,
    private val intent: Intent,
    private val context: Context,
    private val externalStackBuilder: TaskStackBuilder?
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        when (keepParent) {
            // The message rides on the original intent as ERROR_MESSAGE; the throwable itself is
            // never inspected.
            true -> {
                intent.putExtra("ERROR_MESSAGE", "참여할 수 없는 광고입니다.")
                VellezoInternal.startOfferwall(context, intent, externalStackBuilder)
            }
            false -> {
                // The given intent is not used here; setFlags replaces whatever flags getIntent
                // set with NEW_TASK and NO_ANIMATION.
                VellezoDialogActivity.getIntent(context, "참여할 수 없는 광고입니다.")
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    .also {
                        VellezoInternal.startOfferwall(context, it, externalStackBuilder)
                    }
            }
        }
    }
}
