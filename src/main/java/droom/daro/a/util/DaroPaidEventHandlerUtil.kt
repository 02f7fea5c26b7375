/*
 * Forwards an AdValue's micros value, currency code and precision type to a three-argument
 * paid-event callback.
 */
package droom.daro.a.util

import com.google.android.gms.ads.AdValue

object DaroPaidEventHandlerUtil {
    fun handlePaidEvent(adValue: AdValue, listener: (Int, String, Int) -> Unit) {
        listener(
            adValue.valueMicros.toInt(),
            adValue.currencyCode,
            adValue.precisionType
        )
    }
}
