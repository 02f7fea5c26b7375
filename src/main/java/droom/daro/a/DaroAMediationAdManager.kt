/*
 * Connects the shared ad framework to AdMob-based loading. Each build method hands its context and
 * ad unit to the matching single-ad loader. Consent grants and rejections fan out to every
 * SdkManager in a lazily built list, and SDK start-up runs in the background. The user id is kept
 * in private shared preferences, so the companion's getUserId reads back what setUserId stored.
 */
package droom.daro.a

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.google.android.gms.ads.MobileAds

import droom.daro.a.banner.InternalDaroABannerSingleLoader
import droom.daro.a.interstitial.InternalDaroAInterstitialSingleLoader
import droom.daro.a.nativead.InternalDaroANativeSingleLoader
import droom.daro.a.network.SdkManager
import droom.daro.a.rewarded.InternalDaroARewardeSingleLoader
import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.core.adunit.DaroInterstitialAdUnit
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.adunit.DaroRewardedAdUnit
import droom.daro.core.mediation.DaroAdapter
import droom.daro.core.mediation.InternalSingleAdLoader
import droom.daro.core.model.DaroInterstitialAd
import droom.daro.core.model.DaroRewardedAd
import droom.daro.core.model.DaroViewAd
import droom.daro.mediation.init.SdkInitializer
import droom.daro.mediation.init.SdkManagerListProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DaroAMediationAdManager : DaroAdapter() {

    override val adapterName = "daro"

    override val logName = "admob"

    /**
     * Built once, on first access, by calling SdkManagerListProvider. Kotlin's default lazy mode
     * synchronizes that first build, so concurrent callers share one list.
     */
    val sdkManagers: List<SdkManager> by lazy(SdkManagerListProvider)

    override fun buildInternalBannerSingleLoader(context: Context, adUnit: DaroBannerAdUnit): InternalSingleAdLoader<DaroViewAd> {
        return InternalDaroABannerSingleLoader(context, adUnit)
    }

    override fun buildInternalInterstitialSingleLoader(context: Context, adUnit: DaroInterstitialAdUnit): InternalSingleAdLoader<DaroInterstitialAd> {
        return InternalDaroAInterstitialSingleLoader(context, adUnit)
    }

    override fun buildInternalNativeSingleLoader(context: Context, adUnit: DaroNativeAdUnit): InternalSingleAdLoader<DaroViewAd> {
        return InternalDaroANativeSingleLoader(context, adUnit)
    }

    override fun buildInternalRewardedSingleLoader(context: Context, adUnit: DaroRewardedAdUnit): InternalSingleAdLoader<DaroRewardedAd> {
        return InternalDaroARewardeSingleLoader(context, adUnit)
    }

    override fun grantCCPA(context: Context, consentString: String) {
        // Forwards to each manager in list order; with an empty list the call does nothing.
        sdkManagers.forEach {
            it.grantCcpa(context, consentString)
        }
    }

    override fun grantCOPPA(context: Context) {
        sdkManagers.forEach {
            it.grantCoppa(context)
        }
    }

    override fun grantGdpr(context: Context, consentString: String) {
        sdkManagers.forEach {
            it.grantGdpr(context, consentString)
        }
    }

    override fun initializeSdk(application: Application, isDebugMode: Boolean) {
        // Returns at once. Initialization runs on the IO dispatcher in a fresh scope that nothing
        // here cancels. The launched coroutine's own scope is passed to initAll, so work that
        // initAll starts belongs to that coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            SdkInitializer(this@DaroAMediationAdManager, application, isDebugMode).initAll(this)
        }
    }

    override fun openDebugger(context: Context) {
        // The completion callback's result is ignored, so a failure to open the inspector is not
        // reported to the caller.
        MobileAds.openAdInspector(context) {
            // Nothing to do.
        }
    }

    override fun rejectCCPA(context: Context, consentString: String) {
        sdkManagers.forEach {
            it.rejectCcpa(context, consentString)
        }
    }

    override fun rejectCOPPA(context: Context) {
        sdkManagers.forEach {
            it.rejectCoppa(context)
        }
    }

    override fun rejectGdpr(context: Context, consentString: String) {
        sdkManagers.forEach {
            it.rejectGdpr(context, consentString)
        }
    }

    override fun setUserId(context: Context, userId: String) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getUserId in the same process already sees the new value.
        getUserIdPreference(context).edit()
            .putString(PREF_USER_ID_KEY, userId)
            .apply()
    }

    companion object {

        private const val PREF_USER_ID = "DARO_USER_ID"
        private const val PREF_USER_ID_KEY = "user_id"

        private fun getUserIdPreference(context: Context): SharedPreferences {
            return context.getSharedPreferences(PREF_USER_ID, Context.MODE_PRIVATE)
        }

        internal fun getUserId(context: Context): String? {
            // Opens the same preferences file as getUserIdPreference, so it reads what setUserId
            // wrote; returns null until an id has been stored.
            val pref = context.getSharedPreferences(PREF_USER_ID, Context.MODE_PRIVATE)
            return pref.getString(PREF_USER_ID_KEY, null)
        }
    }
}
