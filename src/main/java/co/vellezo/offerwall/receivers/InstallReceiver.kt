package co.vellezo.offerwall.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.data.source.local.InstallPackages

/**
 * Hears app installs. When the app of an install ad is installed, the participation's postback is
 * sent, and the open offerwall screens reload on "postback_complete".
 */
internal class InstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        intent.data?.schemeSpecificPart?.let { checkInstallPackage(context, it) }
    }

    companion object {
        fun checkInstallPackage(context: Context, packageName: String) {
            val clickKey = InstallPackages.removeClickKey(context, packageName) ?: return
            VellezoInternal.postback(clickKey) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("postback_complete"))
            }
        }
    }
}
