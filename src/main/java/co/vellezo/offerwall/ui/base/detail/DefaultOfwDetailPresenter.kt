/*
 * Drives the detail screen for one offerwall ad. It loads the ad through AdRepository, passes it
 * to the view, and turns participate, share and opt-out requests into LogicApi or repository
 * calls, reporting each outcome to the view and to VellezoInternal.offerwallListener. subscribe
 * picks the load source and registers a local "postback_complete" receiver that reloads the ad,
 * and unsubscribe removes that receiver, so the two calls come in pairs. The calls share three
 * pieces of state: the loaded ad, which gates participation and opt-out; pending delay data
 * recorded after participating and settled on the next subscribe; and a network-disabled flag that
 * skips the automatic load in subscribe.
 */
package co.vellezo.offerwall.ui.base.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.VellezoUriParser
import co.vellezo.offerwall.R
import co.vellezo.offerwall.api.LogicApi
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.VellezoError
import co.vellezo.offerwall.data.LandingType
import co.vellezo.offerwall.data.source.AdDataSource
import co.vellezo.offerwall.data.source.AdRepository
import co.vellezo.offerwall.data.source.local.InstallPackages
import co.vellezo.offerwall.networks.UriHandler
import co.vellezo.offerwall.utils.VellezoLogger
import co.vellezo.offerwall.utils.copyText
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException
import java.io.IOException

internal class DefaultOfwDetailPresenter(
    private val adId: Int,
    private val adRepository: AdRepository,
    private val view: OfwDetailContract.View,
    private val context: Context,
    private val from: String? = null
) : OfwDetailContract.Presenter {
    /**
     * The upper bound, in seconds, for the server's completeDelayTime; processDelayCpc compares
     * elapsed seconds against the capped value.
     */
    companion object {
        private const val MAX_DELAY_COMPLETED_TIME = 60 // 60s
    }

    /**
     * Set only when a loaded ad's id equals adId; requestParticipate and requestOptOut refuse to
     * run while it is null.
     */
    private var mCurrentAd: Ad? = null
    /**
     * Written after a successful participation that carries a completeDelayTime and consumed once
     * by processDelayCpc; while it is non-null, subscribe skips its own load because
     * processDelayCpc reloads instead.
     */
    override var delayCpcData: AODelayCpcData? = null

    /**
     * Distinguishes the first subscribe, which reports the caller-supplied source, from later
     * ones, which report REFRESH.
     */
    private var isFirstLoading = false
    /**
     * Set when a load or participate request fails outside the HTTP 4xx path; cleared by a
     * matching ad load or a successful participate or opt-out.
     */
    private var isNetworkDisabled = false

    private val disposables = CompositeDisposable()

    init {
        // Links the view back to this presenter before any call can reach it.
        view.presenter = this
    }

    override fun subscribe() {
        if (!isNetworkDisabled) {
            // On the first call the source is from, or AD_LIST when from is null; every later call
            // uses REFRESH.
            val firstLoadingFrom =
                if (isFirstLoading) {
                    DetailFrom.REFRESH.from
                } else {
                    isFirstLoading = true
                    from ?: DetailFrom.AD_LIST.from
                }

            if (delayCpcData == null) {
                loadData(firstLoadingFrom)
            }
        }

        // Each "postback_complete" local broadcast triggers a REFRESH reload through
        // broadcastReceiver.
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, IntentFilter("postback_complete"))
        VellezoInternal.shared?.params?.reloadAdvertisingId(context)

        // Runs even when the network flag blocked the load above, so a pending delayed completion
        // still reloads the ad.
        processDelayCpc()
    }

    override fun unsubscribe() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver)
    }

    override fun loadData(from: String) {
        view.setLoadingIndicator(true)
        adRepository.getAd(
            adId,
            from,
            object : AdDataSource.GetAdCallback {
                // A null ad only clears the loading indicator; nothing else changes.
                override fun onAdLoaded(ad: Ad?) {
                    view.setLoadingIndicator(false)
                    if (!view.isActive())
                        return

                    ad?.let {
                        val curData = ad
                        // A response for a different ad is shown as the error view with the
                        // configured default title, and mCurrentAd keeps its previous value.
                        if (curData.id != adId) {
                            view.showNetworkErrorView()
                            view.setActionBarTitle(VellezoInternal.config.offerwallDetailTitle)
                        } else {
                            isNetworkDisabled = false
                            view.hideNetworkErrorView()
                            mCurrentAd = curData
                            view.loadAdDetail(curData)
                        }
                    }
                }

                override fun onDataNotAvailable(error: Throwable) {
                    if (!view.isActive())
                        return

                    view.setLoadingIndicator(false)
                    // HTTP errors keep the current screen and try to show the server's
                    // VellezoError from the error body; unreadable or non-JSON bodies are silently
                    // dropped.
                    if (error is HttpException) {
                        val response = error.response()
                        val gson = GsonBuilder().create()
                        var vellezoError: VellezoError?
                        try {
                            val json: String? =
                                if (response != null && response.errorBody() != null) {
                                    response.errorBody()!!.string()
                                } else {
                                    null
                                }
                            vellezoError = json?.let { gson.fromJson(it, VellezoError::class.java) }
                            vellezoError?.let { view.showErrorMessage(it) }
                        } catch (ignore: IOException) {
                        } catch (ignore: JsonParseException) {
                        }
                    } else {
                        // Non-HTTP failures, such as IO errors, switch to the network error view
                        // and block the automatic load on later subscribes.
                        isNetworkDisabled = true
                        view.showNetworkErrorView()
                    }

                    // The listener receives every load failure, whichever branch handled it above.
                    VellezoInternal.offerwallListener?.onError(error)
                }
            }
        )
    }

    override fun requestOptOut() {
        if (mCurrentAd == null) {
            val achievementError =
                VellezoError(
                    304,
                    "\ud574\ub2f9 \uad11\uace0\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
                )
            VellezoInternal.offerwallListener?.onParticipateFailure(achievementError)
            return
        }

        // On success or error only the network flag changes; the host activity is finished on
        // completion, and only when the view is a Fragment attached to one.
        val ob = LogicApi.optout(adId)
        ob.subscribe(
            {
                VellezoLogger.e("@#@# success opt out=%d", adId)
                isNetworkDisabled = false
            },
            { e ->
                VellezoLogger.e("@#@# error=%s", e.localizedMessage)
                isNetworkDisabled = true
            },
            {
                (view as? Fragment)?.activity?.finish()
            }
        )
    }

    override fun shareAd() {
        view.setLoadingIndicator(true)
        // "ad_detail" is passed as the share source; the result's short URL is copied to the
        // clipboard.
        val observable = adRepository.generateShareLink(adId, "ad_detail")
        val disposable = observable.subscribe(
            {
                view.setLoadingIndicator(false)
                copyShareLink(it.shareLink.shortUrl)
            },
            {
                VellezoLogger.e("Share Link Error : ${it.message}")
                view.setLoadingIndicator(false)
                val message = context.getString(R.string.vellezo_ofw_share_error_message)
                view.showDialog(message)
            }
        )
        disposables.add(disposable)
    }

    private fun copyShareLink(link: String) {
        val message = context.getString(R.string.vellezo_ofw_share_copy_success_message)
        context.copyText("ShareAdLink", link) {
            // The toast appears only up to API 32 (S_V2); from Android 13 the system shows its own
            // clipboard confirmation.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                view.showToast(message)
            }
        }
    }

    override fun requestParticipate() {
        if (mCurrentAd == null) {
            val achievementError =
                VellezoError(
                    304,
                    "\ud574\ub2f9 \uad11\uace0\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
                )
            VellezoInternal.offerwallListener?.onParticipateFailure(achievementError)
            return
        }

        val curData = mCurrentAd!!

        // Checks run in order: already completed, exceeded time cap, then already-installed CPI
        // app; each stops before any network call.
        if (curData.isCompleted) {
            val achievementError = VellezoError(
                309,
                "\uc774\ubbf8 \ucc38\uc5ec\ud55c \uc774\ubca4\ud2b8 \uc785\ub2c8\ub2e4."
            )
            VellezoInternal.offerwallListener?.onParticipateFailure(achievementError)
            view.showMessage(OfwDetailContract.View.MessageType.ALREADY_DONE)
            return
        } else if (curData.adStatus == Ad.AdStatus.EXCEED_TIME_CAP) {
            view.showMessage(OfwDetailContract.View.MessageType.EXCEED_TIME_CAP)
            return
        }

        // CPI ads are assumed to carry a packageName; the !! throws otherwise.
        if (curData.isCostPerInstall && VellezoInternal.isInstalled(curData.packageName!!)) {
            val achievementError =
                VellezoError(310, "\uc571\uc774 \uc774\ubbf8 \uc124\uce58\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4.")
            VellezoInternal.offerwallListener?.onParticipateFailure(achievementError)
            view.showMessage(OfwDetailContract.View.MessageType.ALREADY_INSTALLED)
            return
        }

        view.setParticipateLoadingIndicator(true)
        val observable = LogicApi.participate(adId)
        val disposable = observable.subscribe(
            { result ->

                view.setParticipateLoadingIndicator(false)
                isNetworkDisabled = false

                // The clickKey is stored with the package so a later install can be matched to
                // this participation.
                if (curData.isCostPerInstall) {
                    InstallPackages.insertPackageInfo(
                        context = context,
                        adId = curData.id,
                        packageName = curData.packageName,
                        clickKey = result.clickKey
                    )
                }

                val completeDelayTime = result.completeDelayTime
                if (completeDelayTime != null) {
                    // A server delay of 90 becomes 60, while a delay of 20 stays 20.
                    val delayCompletedTime = completeDelayTime.coerceAtMost(MAX_DELAY_COMPLETED_TIME)
                    delayCpcData = AODelayCpcData(result.clickKey, delayCompletedTime)
                }
                val uri = UriHandler.replaceParams(result.landingUrl)

                // The delay data and install record above are already saved when this check stops
                // the landing, and no success is reported to the listener.
                if (uri.startsWith("market://") && !VellezoInternal.isMarketEnabled()) {
                    view.showMessage(OfwDetailContract.View.MessageType.NOT_FOUND_PLAYSTORE)
                    return@subscribe
                }

                VellezoInternal.offerwallListener?.onParticipateSuccess()

                // In-app browser ads open in a web view titled with the ad title, or an empty
                // title; every other landing type goes through checkLandingURL.
                when (curData.landingType) {
                    LandingType.IN_APP_BROWSER -> view.inAppWebLanding(uri, curData.title ?: "")
                    else -> checkLandingURL(uri)
                }
            },
            { e ->
                view.setParticipateLoadingIndicator(false)
                isNetworkDisabled = true

                var vellezoError = VellezoError()

                // Only 4xx codes take this path: 404 / 100 is 4, while 500 / 100 is 5 and falls
                // through to the generic error below.
                if (e is HttpException && e.code() / 100 == 4) {
                    val response = e.response()
                    var errorObject: VellezoError? = null
                    try {
                        val gson = GsonBuilder().create()
                        val json: String? =
                            if (response != null && response.errorBody() != null) {
                                response.errorBody()!!.string()
                            } else {
                                null
                            }
                        errorObject = json?.run { gson.fromJson(this, VellezoError::class.java) }
                    } catch (ignored: IOException) {
                    } catch (ignored: JsonParseException) {
                    }
                    // A parsed error body always reloads the ad first; code 35 then shows the ATT
                    // dialog and a server-supplied dialog replaces the message, and neither
                    // notifies the listener.
                    errorObject?.run {
                        loadData(DetailFrom.REFRESH.from)
                        if (this.code == 35) {
                            view.showATTDialog(this.message)
                            return@subscribe
                        }

                        if (dialog != null) {
                            view.showDialog(dialog!!)
                            return@subscribe
                        }

                        vellezoError = this
                    }

                    // When the body could not be parsed, the default-constructed VellezoError is
                    // shown and reported.
                    view.showErrorMessage(vellezoError)
                    VellezoInternal.offerwallListener?.onParticipateFailure(VellezoError(vellezoError.code, vellezoError.message))
                    return@subscribe
                }
                VellezoInternal.offerwallListener?.onError(e)
                view.showNetworkErrorView()
            }
        )
        disposables.add(disposable)
    }

    /**
     * Opens the child ad for landing URLs of the form '`vellezo://offerwall/ads/:adId`';
     * any other URL is handed to the view for landing.
     * @param landingUrl [String]
     */
    private fun checkLandingURL(landingUrl: String) {
        val achieveUriPrefix = "vellezo://offerwall/ads/"
        if (landingUrl.startsWith(achieveUriPrefix)) {
            Uri.parse(landingUrl).path?.let {
                if (Regex("/ads/(\\w+)").matches(it)) {
                    getChildAdId(VellezoUriParser.match(it, "/ads/(\\w+)")[1].toInt())
                }
            }
        } else {
            view.landing(landingUrl)
        }
    }

    /**
     * Opens the child ad returned by LogicApi, or the given adId itself when the lookup fails.
     */
    private fun getChildAdId(adId: Int) {
        val childAdId = LogicApi.getChildAdId(adId)
        val disp = childAdId.subscribe({ result ->
            view.startDetailActivity(result.adId)
        }, {
            view.startDetailActivity(adId)
        })
        disposables.add(disp)
    }

    private fun processDelayCpc() {
        // The data is cleared before use so each pending delay is handled only once, even if
        // subscribe runs again.
        val data = delayCpcData ?: return

        delayCpcData = null

        // Elapsed whole seconds since participateTime: with a delay of 30, a participation 45 s
        // ago posts back and then reloads in the postback callback, while one 10 s ago only
        // reloads.
        val timeDiff = (System.currentTimeMillis() - data.participateTime) / 1000
        if (timeDiff >= data.delayCompletedTime) {
            VellezoInternal.postback(data.clickKey) {
                loadData(DetailFrom.REFRESH.from)
            }
        } else {
            loadData(DetailFrom.REFRESH.from)
        }
    }

    /**
     * Registered in subscribe and removed in unsubscribe; it ignores the intent's contents.
     */
    private val broadcastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                loadData(DetailFrom.REFRESH.from)
            }
        }
}
