/*
 * Runs on the UI thread once a rewarded ad request finishes. It builds a paused player for the
 * ad's media and caches it by transaction id. It then checks the ad and reports VALID or INVALID
 * through AdropRewardedAdImpl.
 */
package io.adrop.ads.rewardedAd

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.ui.PlayerView
import io.adrop.adrop_ads.graphql.RequestAdQuery
import io.adrop.ads.model.AdUnitFormat
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.AdropMetricCode
import unnamed.PlayerViewCache

internal class RewardedAdLoadCallback(
    private val txId: String,
    private val context: Context,
    private val requestAd: RequestAdQuery.RequestAd?,
    private val adImpl: AdropRewardedAdImpl,
    private val url: String
) : (AdropErrorCode?) -> Unit {
    override fun invoke(error: AdropErrorCode?) {
        adImpl.isLoading = false

        if (!AdropRewardedAdImpl.isContextAlive(adImpl, requestAd)) return

        // Prepare a paused player for this transaction unless one is already cached
        PlayerViewCache.playerViews[txId] ?: run {
            if (!txId.isEmpty() && url.isNotEmpty() == true) {
                // A URL that fails to parse skips player setup, but validation still runs.
                val uri = try { Uri.parse(url) } catch (e: Exception) { return@run }
                val player = ExoPlayer.Builder(context).build()
                // This is a substring check, so an HLS URL with a query string still uses the HLS
                // source.
                if (url.contains(".m3u8")) {
                    val mediaSource = HlsMediaSource.Factory(DefaultHttpDataSource.Factory()).createMediaSource(MediaItem.fromUri(uri))
                    player.setMediaSource(mediaSource)
                } else {
                    player.setMediaItem(MediaItem.Builder().setUri(uri).build())
                }
                player.prepare()
                // The player buffers but does not start until something sets playWhenReady to
                // true.
                player.playWhenReady = false
                PlayerViewCache.playerViews[txId] = PlayerView(context).apply {
                    this.player = player
                    useController = false
                }
            }
        }

        val ad = requestAd
        if (ad != null &&
            ad.id?.isNotEmpty() == true &&
            ad.format == (adImpl.rewardedAd?.adUnit?.format ?: AdUnitFormat.REWARDED).ordinal && error == null
        ) {
            adImpl.requestAd = ad
            adImpl.reportMetric(AdropMetricCode.VALID, null)
        } else {
            adImpl.requestAd = null
            // A format mismatch with no error passes null here, which dispatchMetric reports as
            // ERROR_CODE_AD_NO_FILL.
            adImpl.reportMetric(AdropMetricCode.INVALID, error)
        }
    }
}
