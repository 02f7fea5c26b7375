package com.selnolio.parttimestudy.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class BaseApplication : Hilt_BaseApplication() {

    companion object {
        /** True from the process start until MainActivity has restarted itself once. */
        var wasColdStart = true
    }

    /** The deep link that AppsFlyer handed over, read by MainActivity.deepLink. */
    object DeepLinkHolder {
        var data1: DeepLinkResult? = null
    }

    private var startedActivities = 0

    fun isAppInForeground(): Boolean = startedActivities > 0

    override fun onCreate() {
        super.onCreate()
        // A link the app is opened with (or installed from) is kept for MainActivity to follow.
        AppsFlyerLib.getInstance().subscribeForDeepLink { DeepLinkHolder.data1 = it }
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
