package co.vellezo.offerwall

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Registered by initialize: sends the batched impressions whenever an activity leaves the screen,
 * and lets go of the host activity held for OfwListLayout once it is destroyed.
 */
internal object ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
        VellezoInternal.sendImpression()
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (VellezoInternal.tempActivity === activity) {
            VellezoInternal.tempActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
