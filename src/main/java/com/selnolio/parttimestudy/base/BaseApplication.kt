/*
 * Sets up Firebase, AppsFlyer deep links, the offerwall SDK and the ad SDKs when the process
 * starts. It then counts started activities so isAppInForeground can tell whether any activity is
 * visible.
 */
package com.selnolio.parttimestudy.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import co.vellezo.offerwall.Vellezo
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.google.firebase.FirebaseApp
import com.selnolio.parttimestudy.R
import dagger.hilt.android.HiltAndroidApp
import droom.daro.Daro
import io.adrop.ads.Adrop

@HiltAndroidApp(Application::class)
class BaseApplication : Hilt_BaseApplication() {

    /**
     * Shared by the whole process, since it lives on the companion.
     */
    companion object {
        /** True from the process start until MainActivity has restarted itself once. */
        var wasColdStart = true
    }

    /** The deep link that AppsFlyer handed over, read by MainActivity.deepLink. */
    object DeepLinkHolder {
        /**
         * Only the latest result is kept, and nothing here clears it.
         */
        var deepLinkResult: DeepLinkResult? = null
    }

    /**
     * Started minus stopped activities, above zero while any activity is between onStart and
     * onStop.
     */
    private var startedActivities = 0

    fun isAppInForeground(): Boolean = startedActivities > 0

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        AppsFlyerLib.getInstance().apply {
            // The callback is registered before init and start, so it is in place when a deep link
            // comes in.
            subscribeForDeepLink { DeepLinkHolder.deepLinkResult = it }
            // AppsFlyer starts only with the account's key; this machine has none.
            val devKey = getString(R.string.appsflyer_dev_key)
            // With an empty key neither init nor start runs.
            if (devKey.isNotEmpty()) {
                init(devKey, null, this@BaseApplication)
                start(this@BaseApplication)
            }
        }
        Vellezo.initialize(this, getString(R.string.vellezo_app_id))
        Daro.initAsync(this, false)
        Adrop.initialize(this, production = true)
        // Only the start and stop callbacks do anything; they move the counter that
        // isAppInForeground reads.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) { startedActivities++ }
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) { startedActivities-- }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
