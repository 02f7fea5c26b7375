/*
 * Sends Firebase Analytics events whose Bundle always carries a local_date_time stamp and any
 * params the caller adds; screen views also carry the screen name. Each method builds a fresh
 * Bundle, runs the caller's lambda on it last, then logs it through the FirebaseAnalytics instance
 * for the given context.
 */
package com.selnolio.parttimestudy.util

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import java.time.LocalDateTime

object AnalyticsEvent {

    fun analyticsScreenEvent(
        context: Context,
        screenName: String,
        eventValue: ((Bundle) -> Unit)? = null
    ) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString("local_date_time", LocalDateTime.now().toString())
            // The lambda runs after the default keys are put, so it can add params and can also
            // overwrite screen_name or local_date_time.
            eventValue?.let {
                eventValue(this)
            }
        }
        FirebaseAnalytics.getInstance(context).run {
            logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }


    fun analyticsEvent(
        context: Context,
        event: String,
        block: ((Bundle) -> Unit)? = null
    ) {
        val bundle = Bundle().apply {
            putString("local_date_time", LocalDateTime.now().toString())
            block?.let {
                block(this)
            }
        }
        FirebaseAnalytics.getInstance(context).run {
            logEvent(event, bundle)
        }
    }


    // Logs the event only while no user ID is stored.
    fun userTracker(
        context: Context,
        key: String,
        value: ((Bundle) -> Unit)? = null
    ) {
        // Any non-empty stored ID skips the whole body: no Bundle is built, the lambda never runs
        // and nothing is logged.
        val userId = SharedPreferenceModule(context).getString("USER_ID", "")
        if(userId == "") {
            val bundle = Bundle().apply {
                putString("local_date_time", LocalDateTime.now().toString())
                value?.let {
                    value(this)
                }
            }
            FirebaseAnalytics.getInstance(context).run {
                logEvent(key, bundle)
            }
        }
    }

}
