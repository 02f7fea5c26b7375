package co.vellezo.offerwall

import android.content.Context
import co.vellezo.offerwall.utils.VellezoLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * Who and where the requests come from: the app, the user and the device's advertising id.
 */
internal class VellezoParameters(context: Context, var appId: String, var packageName: String) {
    var uid: String? = null
    var gender: Gender = Gender.UNKNOWN
    var birthYear: Int = UNKNOWN_BIRTH_YEAR
    var googleAdId: String? = null
    var isLat: Boolean = false

    /**
     * Set once the first advertising id lookup has finished, whether or not it found one.
     */
    @Volatile
    var initGoogleAdId: Boolean = false

    init {
        reloadAdvertisingId(context)
    }

    /**
     * Looks the id up off the main thread. Without Google Play services the id stays null.
     */
    fun reloadAdvertisingId(context: Context) {
        val appContext = context.applicationContext
        Thread {
            try {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(appContext)
                googleAdId = info.id
                isLat = info.isLimitAdTrackingEnabled
            } catch (e: Exception) {
                VellezoLogger.i("advertising id unavailable: %s", e.toString())
            } finally {
                initGoogleAdId = true
            }
        }.start()
    }

    /**
     * The query parameters every GET request carries. Unset values are left out.
     */
    fun toHashSmall(): Map<String, String> = listOf(
        "app_id" to appId,
        "package_name" to packageName,
        "uid" to uid,
        "gender" to gender.value,
        "birth_year" to birthYear.toString(),
        "google_ad_id" to googleAdId,
        "is_lat" to isLat.toString(),
        "sdk_version" to Vellezo.sdkVersion
    ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

    companion object {
        const val UNKNOWN_BIRTH_YEAR = 1800
    }
}
