package co.vellezo.offerwall

import android.content.Context
import android.net.Uri

/**
 * The SDK's public entry point. Every call is handed to VellezoInternal, which holds the state.
 */
object Vellezo : IVellezo {
    const val sdkVersion = "3.16.0"

    /**
     * Read once, when the first request builds the HTTP client, so set it before initialize.
     */
    var debugEnable: Boolean = false

    override var offerwallListener: VellezoOfferwallListener?
        get() = VellezoInternal.offerwallListener
        set(value) {
            VellezoInternal.offerwallListener = value
        }

    override fun getAppId(): String = VellezoInternal.getAppId()

    var loginListener: LoginListener?
        get() = VellezoInternal.loginListener
        set(value) {
            VellezoInternal.loginListener = value
        }

    var lifeCycleListener: LifeCycleListener?
        get() = VellezoInternal.lifeCycleListener
        set(value) {
            VellezoInternal.lifeCycleListener = value
        }

    /**
     * Null before initialize and while no user is set.
     */
    val uid: String?
        get() = VellezoInternal.shared?.params?.uid

    var gender: Gender
        get() = VellezoInternal.shared?.params?.gender ?: Gender.UNKNOWN
        set(value) = VellezoInternal.setGender(value)

    var birthYear: Int
        get() = VellezoInternal.shared?.params?.birthYear ?: VellezoParameters.UNKNOWN_BIRTH_YEAR
        set(value) = VellezoInternal.setBirthYear(value)

    /**
     * The device clock corrected by the gap to the server's clock, in milliseconds.
     */
    val serverTime: Long
        get() = System.currentTimeMillis() + PreferenceManager.getLong(PreferenceManager.Companion.Field.SERVER_TIME_GAP, 0L)

    fun initialize(context: Context?, appId: String?, packageName: String? = null): Boolean =
        VellezoInternal.initialize(context, appId, packageName)

    fun setUid(uid: String?) = VellezoInternal.setUid(uid)

    fun setConfig(config: VellezoConfig) {
        VellezoInternal.config = config
    }

    fun showOfferwall(adId: Int? = null) = VellezoInternal.showOfferwall(adId)

    /**
     * The support page of this app, for the current user.
     */
    fun getContactUrl(): String = Uri.parse(VellezoInternal.serverInfo.contactUrl).buildUpon()
        .appendQueryParameter("app_id", getAppId())
        .apply { uid?.let { appendQueryParameter("uid", it) } }
        .build().toString()
}
