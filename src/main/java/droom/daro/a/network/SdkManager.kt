package droom.daro.a.network

import android.content.Context

/**
 * One ad network SDK under AdMob mediation. Each is an object; consent calls a network has no
 * setting for do nothing.
 */
sealed interface SdkManager {
    suspend fun init(context: Context, isTest: Boolean): Boolean

    fun grantGdpr(context: Context, consentString: String) {}
    fun rejectGdpr(context: Context, consentString: String) {}
    fun grantCcpa(context: Context, consentString: String) {}
    fun rejectCcpa(context: Context, consentString: String) {}
    fun grantCoppa(context: Context) {}
    fun rejectCoppa(context: Context) {}
}
