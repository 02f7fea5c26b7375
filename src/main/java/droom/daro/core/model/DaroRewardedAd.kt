/*
 * A rewarded ad that reports through DaroRewardedAdListener, takes a custom data string and is
 * shown from an Activity.
 */
package droom.daro.core.model

import android.app.Activity
import droom.daro.core.listener.DaroRewardedAdListener

abstract class DaroRewardedAd : DaroAd<DaroRewardedAdListener>() {
    abstract fun setCustomData(customData: String)

    abstract fun show(activity: Activity)
}
