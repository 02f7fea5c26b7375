package com.selnolio.parttimestudy.base

import android.app.Activity
import java.lang.ref.WeakReference

/** The activity in front, as MainActivity records it; weak, so it never keeps a closed activity alive. */
object ActivityTracker {
    var currentActivity: WeakReference<Activity>? = null
}
