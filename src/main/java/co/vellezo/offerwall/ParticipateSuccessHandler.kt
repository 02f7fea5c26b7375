/*
 * Reacts to a Participate result by optionally scheduling a delayed postback, passing its landing
 * URL through UriHandler.replaceParams and logging it, then opening it only if the callback
 * approves.
 */
package co.vellezo.offerwall

import android.content.Intent
import android.net.Uri
import android.os.Handler

import co.vellezo.offerwall.data.Participate
import co.vellezo.offerwall.networks.UriHandler
import co.vellezo.offerwall.utils.VellezoLogger

internal class ParticipateSuccessHandler(
    private val callback: ParticipateCallback?
) : (Participate) -> Unit {

    override fun invoke(p1: Participate) {
        p1.completeDelayTime?.let {
            // The delay is in seconds, so a value of 3 posts the postback after 3000 ms; a null
            // delay skips it.
            Handler().postDelayed({
                VellezoInternal.postback(p1.clickKey)
            }, it * 1000L)
        }

        val landingUrl = UriHandler.replaceParams(p1.landingUrl)

        VellezoLogger.e("landing_url=%s", landingUrl)

        // A null callback, or a reply other than true, means no view intent is started.
        callback?.onSuccess(landingUrl)
            ?.let { success ->
                if (success) {
                    VellezoInternal.getContext()
                        ?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(landingUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
    }
}
