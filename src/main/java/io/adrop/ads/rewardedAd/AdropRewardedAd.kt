/*
 * Public entry point for one rewarded ad unit. It wraps an AdUnit of the REWARDED format and
 * lazily builds an AdropRewardedAdImpl, which holds the requested ad, the loading and shown flags
 * and the reward callback. load() runs a chain of checks, reports an INVALID metric and returns at
 * the first failure, and otherwise starts loading on the SDK's background scope. show() runs its
 * own checks before handing the activity to the impl. isLoaded and creativeId read the id of the
 * impl's requested ad, and destroy() releases what is stored under that id and drops the impl.
 */
package io.adrop.ads.rewardedAd

import android.app.Activity
import android.content.Context
import io.adrop.ads.Adrop
import io.adrop.ads.AdropInternal
import io.adrop.ads.helper.StringUtils
import io.adrop.ads.model.AdUnit
import io.adrop.ads.model.AdUnitFormat
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.AdropMetricCode
import io.adrop.ads.webview.AdropWebViewManager
import unnamed.PlayerViewCache
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

public class AdropRewardedAd internal constructor(
    contextRef: WeakReference<Context>,
    unitId: String
) {
    public var rewardedAdListener: AdropRewardedAdListener? = null

    /**
     * Held weakly so this object does not keep an Activity or other Context alive; each impl gets
     * its own weak reference to the same referent.
     */
    private val contextRef: WeakReference<Context>
    internal var adUnit: AdUnit
    private var rewardedAdImpl: AdropRewardedAdImpl? = null

    public constructor(context: Context, unitId: String) : this(WeakReference(context), unitId)

    init {
        this.contextRef = contextRef
        this.adUnit = AdUnit(unitId, AdUnitFormat.REWARDED)
    }


    /**
     * Empty string when no impl exists yet or the requested ad has no id; it reads the backing
     * field, so it never creates an impl.
     */
    public val creativeId: String
        get() = rewardedAdImpl?.let { impl ->
            StringUtils.defaultString(impl.requestAd?.id)
        } ?: ""


    public val unitId: String
        get() = adUnit.unitId


    /**
     * Creating accessor: the first read builds the impl from the current context, the unit id and
     * a weak back-reference to this object, and later reads return that same instance until
     * destroy() sets the field back to null.
     */
    internal val adropRewardedAdImpl: AdropRewardedAdImpl?
        get() {
            if (rewardedAdImpl == null) {
                rewardedAdImpl = AdropRewardedAdImpl(
                    WeakReference(contextRef.get()),
                    adUnit.unitId,
                    WeakReference(this)
                )
            }
            return rewardedAdImpl
        }


    /**
     * Checks if the rewarded ad instance is loaded
     * @return Boolean: True if loaded, otherwise False
     */
    public val isLoaded: Boolean
        get() = rewardedAdImpl?.requestAd?.id?.isNotEmpty() == true


    /**
     * Load a ad and content
     */
    public fun load() {
        val impl = adropRewardedAdImpl ?: return

        // Checks run in this order, so an ad that already has an id reports AD_LOAD_DUPLICATED
        // even when isLoading is also set.
        val error = when {
            impl.unitId.isEmpty() -> AdropErrorCode.ERROR_CODE_INVALID_UNIT
            !impl.requestAd?.id.isNullOrEmpty() -> AdropErrorCode.ERROR_CODE_AD_LOAD_DUPLICATED
            impl.isLoading -> AdropErrorCode.ERROR_CODE_AD_LOADING
            else -> null
        }
        if (error != null) {
            adropRewardedAdImpl?.reportMetric(AdropMetricCode.INVALID, error)
            return
        }

        val adrop = AdropInternal
        // The country check runs before the initialization check, so a non-target country is
        // reported even when the SDK is not initialized.
        if (!adrop.instance.isTargetCountry) {
            adropRewardedAdImpl?.reportMetric(
                AdropMetricCode.INVALID,
                AdropErrorCode.ERROR_CODE_NOT_TARGET_COUNTRY
            )
            return
        }

        try {
            adrop.instance.checkInitialized()
        } catch (ex: Exception) {
            impl.reportMetric(
                AdropMetricCode.INVALID,
                AdropErrorCode.ERROR_CODE_INITIALIZE
            )
            return
        }

        // tryAd is launched before the inactive-status check below, so it runs even when that
        // check then stops the load.
        adrop.instance.backgroundScope.launch(block = impl.tryAd(adrop.instance, impl))

        // In production an inactive ad status ends the load, except for units whose id contains
        // the public test marker.
        val isPublicTest = impl.unitId.contains("PUBLIC_TEST_UNIT_ID")
        if (Adrop.isProduction() && !adrop.instance.adStatus.isActive && !isPublicTest) {
            impl.reportMetric(
                AdropMetricCode.INVALID,
                AdropErrorCode.ERROR_CODE_AD_INACTIVE
            )
            return
        }

        // Set before loadAd is launched so a second load() in the meantime is refused with
        // AD_LOADING.
        impl.isLoading = true

        adrop.instance.backgroundScope.launch(block = impl.loadAd(adrop.instance, impl))
        adrop.instance.adStatus.refresh()

    }


    /**
     * Show a rewarded ad
     * @param fromActivity Activity: Activity referenced by the rewarded ad
     * @param userDidEarnRewardHandler Function2<Int, Int, Unit>: Callback executed after playing the rewarded ad
     */
    public fun show(
        fromActivity: Activity,
        userDidEarnRewardHandler: (type: Int, amount: Int) -> Unit
    ) {
        val impl = adropRewardedAdImpl ?: return

        // Loading is checked first, so a call made while a load is running reports AD_LOADING even
        // though no ad id exists yet.
        val error = when {
            impl.isLoading -> AdropErrorCode.ERROR_CODE_AD_LOADING
            impl.isShown -> AdropErrorCode.ERROR_CODE_AD_SHOWN
            impl.requestAd?.id.isNullOrEmpty() -> AdropErrorCode.ERROR_CODE_AD_EMPTY
            else -> null
        }
        if (error != null) {
            impl.reportMetric(AdropMetricCode.OPEN_INVALID, error)
            return
        }

        try {
            // The handler is stored before showAd so it is in place for any reward the shown ad
            // reports. isShown is set only if showAd returns without throwing, and a thrown
            // exception reports OPEN_INVALID with no error code.
            impl.rewardListener = userDidEarnRewardHandler
            impl.showAd(fromActivity)
            impl.isShown = true
        } catch (ex: Exception) {
            impl.reportMetric(
                AdropMetricCode.OPEN_INVALID,
                null
            )
            return
        }

    }


    /**
     * Destroy repository of the rewarded ad instance
     */
    public fun destroy() {
        // Clears the impl's references and reward callback, then removes the web view and cached
        // player stored under the requested ad's id.
        adropRewardedAdImpl?.let { impl ->
            impl.contextRef.clear()
            impl.parentRef.clear()

            impl.rewardListener = null

            impl.requestAd?.id?.let {
                AdropWebViewManager.destroyWebView(it)
                PlayerViewCache.remove(it)
            }
        }

        // Dropping the impl means the next read of adropRewardedAdImpl builds a new one with fresh
        // flags.
        rewardedAdImpl = null
        contextRef.clear()
    }
}
