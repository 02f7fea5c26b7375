// Stand-in for the Notifly push and analytics SDK, which no registry serves: it logs each call instead of sending it.
package tech.notifly

import android.content.Context
import android.util.Log

object Notifly {
    private const val TAG = "Notifly"

    fun setUserId(context: Context, userId: String?) {
        Log.d(TAG, "user $userId")
    }

    fun setUserProperties(context: Context, params: Map<String, Any?>) {
        Log.d(TAG, "properties $params")
    }

    fun trackEvent(
        context: Context,
        eventName: String,
        eventParams: Map<String, Any?>,
        segmentationEventParamKeys: List<String>?
    ) {
        Log.d(TAG, "event $eventName $eventParams $segmentationEventParamKeys")
    }
}
