/*
 * Full-screen activity that plays a rewarded ad: a cached player view and an ad web view, both
 * looked up by the transaction id from the intent, are stacked in one container. Every outcome
 * goes to the caller as result code 1003, with an action code in a Bundle sent through a
 * ResultReceiver extra. A once-per-second timer pushes the video's remaining seconds into the web
 * view's updateRemainingTime script, and the web view's click, close, reward and mute callbacks
 * are routed back into this class. Audio focus is requested while playing and abandoned on pause
 * or mute, and onPause/onResume keep timestamps in the activity's preferences.
 */
package io.adrop.ads.rewardedAd

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.Player
import io.adrop.ads.AdropInternal
import io.adrop.ads.R
import io.adrop.ads.helper.UrlUtils
import io.adrop.ads.webview.AdropWebViewManager
import unnamed.PlayerViewCache
import kotlin.math.ceil

public class AdropRewardedAdActivity : AppCompatActivity() {
    private var rewardContainer: ViewGroup? = null
    private var resultReceiver: ResultReceiver? = null
    private var audioManager: AudioManager? = null
    private var audioFocusRequest: AudioFocusRequest? = null
    private var audioFocusListener: AudioManager.OnAudioFocusChangeListener? = null
    /**
     * Volume to restore on unmute; 0 means nothing has been saved yet.
     */
    private var savedVolume: Float = 0f

    private var transactionId = ""
    /**
     * Set once the player reaches STATE_ENDED; after that, back closes the ad and resuming seeks
     * to the end instead of replaying.
     */
    private var isCompleted = false

    private var remainTimer: java.util.Timer? = null
    private var playbackListener: Player.Listener? = null


    /**
     * Posts the change to the UI thread executor. Muting saves the current volume only if none is
     * saved, so muting twice does not overwrite it with 0, then sets volume 0 and gives up audio
     * focus; unmuting restores the saved volume and requests focus again.
     */
    public fun setMuted(mute: Boolean) {
        AdropInternal.instance.uiThreadExecutor.execute {
            PlayerViewCache.playerViews[transactionId]?.let { playerView ->
                if (mute) {
                    if (savedVolume == 0f) {
                        savedVolume = playerView.player?.volume ?: 0f
                    }
                    playerView.player?.volume = 0f
                    abandonAudioFocus()
                } else {
                    playerView.player?.volume = savedVolume
                    requestAudioFocus()
                }
            }
        }
    }

    /**
     * Sends action 3002, finishes, then removes the web view and player cached under
     * transactionId.
     */
    private fun closeAd() {
        resultReceiver?.send(
            1003,
            Bundle().apply {
                putInt("adrop_rewarded_action", 3002)
            }
        )
        finish()

        AdropWebViewManager.destroyWebView(transactionId)
        PlayerViewCache.remove(transactionId)
    }

    private fun setPlayerView() {
        // Converts the remaining playback to whole seconds, rounded up: duration 30000 ms at
        // position 12300 ms leaves 17700 ms, which becomes 18. A negative result is dropped
        // without an update, and reaching 0 cancels the timer after the final update.
        fun updateRemainingTime(player: Player?) {
            val currentPosition = player?.currentPosition ?: return
            val duration = player.duration
            val remainRawMillis = duration - currentPosition


            val remainAfterDelaySeconds = ceil(remainRawMillis / 1000.0).toInt()
            if (remainAfterDelaySeconds < 0) return


            val webView: WebView? = AdropWebViewManager.getWebView(
                transactionId
            )
            webView?.evaluateJavascript(
                "updateRemainingTime($remainAfterDelaySeconds)",
                {}
            )


            if (remainAfterDelaySeconds == 0) {
                remainTimer?.cancel()
            }
        }


        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

        val playerView = PlayerViewCache.playerViews[transactionId] ?: return
        // The player view is added first, so the web view added later in initialize sits above it
        // in the container.
        rewardContainer?.addView(playerView)

        // Marks the video as completed once playback has ended
        playbackListener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    isCompleted = true
                }
            }
        }
        playbackListener?.let { playerView.player?.addListener(it) }
        // On a permanent loss of focus the video keeps playing but is muted, and its volume is
        // saved for a later unmute.
        audioFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                playerView.player?.playWhenReady = true
                savedVolume = playerView.player?.volume ?: 0f
                playerView.player?.volume = 0f
            }
        }

        val player = PlayerViewCache.playerViews[transactionId]?.player
        // A completed video is sought to its end rather than restarted. Otherwise focus is
        // requested and playback resumes, and a timer is started only when none exists; it fires
        // at once and then every 1000 ms on the UI thread.
        if (isCompleted) {
            player?.let {
                it.seekTo(it.duration)
                it.play()
            }
        } else {
            requestAudioFocus()
            PlayerViewCache.playerViews[transactionId]?.player?.play()

            if (player == null) {
                remainTimer?.cancel()
                remainTimer = null
                return
            }
            if (remainTimer == null) {
                remainTimer = java.util.Timer()
                remainTimer?.schedule(object : java.util.TimerTask() {
                    override fun run() {
                        AdropInternal.instance.uiThreadExecutor.execute {
                            updateRemainingTime(player)
                        }
                    }
                }, 0, 1000)
            }
        }
    }

    /**
     * Back closes the ad only when the video has completed or when the web view or the cached
     * player is missing; otherwise the press is ignored and the ad stays up. Closing sends the
     * same action 3002 as closeAd.
     */
    public override fun onBackPressed() {
        val webView = AdropWebViewManager.getWebView(transactionId)
        val playerView = PlayerViewCache.playerViews[transactionId]

        if (isCompleted || webView == null || playerView == null) {
            resultReceiver?.send(
                1003,
                Bundle().apply {
                    putInt("adrop_rewarded_action", 3002)
                }
            )
            finish()

            AdropWebViewManager.destroyWebView(transactionId)
            PlayerViewCache.remove(transactionId)

            return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any exception during setup sends action 3004 and finishes; if resultReceiver had not
        // been read before the failure, nothing is sent.
        try {
            initialize(savedInstanceState)
        } catch (e: Exception) {
            resultReceiver?.send(
                1003,
                Bundle().apply {
                    putInt("adrop_rewarded_action", 3004)
                }
            )
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The player lives in a shared cache keyed by transactionId, so the listener is detached
        // here to stop it calling into this finished activity.
        resultReceiver = null
        playbackListener?.let { PlayerViewCache.playerViews[transactionId]?.player?.removeListener(it) }
        playbackListener = null
        rewardContainer?.removeAllViews()
    }

    /**
     * Gives up focus, stops the countdown and pauses playback before recording the time the
     * activity went to the background.
     */
    override fun onPause() {
        abandonAudioFocus()

        remainTimer?.cancel()
        remainTimer = null

        PlayerViewCache.playerViews[transactionId]?.player?.pause()

        super.onPause()

        getPreferences(MODE_PRIVATE).edit()
            .putLong("rewarded_activity_background", System.currentTimeMillis())
            .commit()
    }

    override fun onResume() {
        super.onResume()

        // Keeps a foreground start time shifted forward by the time spent in the background, so
        // the current time minus the stored value is the total time shown. For example, a stored
        // start of 1000, a pause at 5000 and a resume at 9000 store 9000 - (5000 - 1000) = 5000,
        // giving 4000 ms in the foreground. With no saved values both reads are 0, and the current
        // time is stored.
        val foregroundTime = System.currentTimeMillis()
        val backgroundTime =
            getPreferences(MODE_PRIVATE).getLong("rewarded_activity_foreground", 0L)
        val previousBackgroundTime =
            getPreferences(MODE_PRIVATE).getLong("rewarded_activity_background", 0L)

        getPreferences(MODE_PRIVATE).edit()
            .putLong(
                "rewarded_activity_foreground",
                foregroundTime - (previousBackgroundTime - backgroundTime)
            )
            .remove("rewarded_activity_background")
            .commit()

        // Same playback restart as setPlayerView, but the timer task calls the companion's
        // updateRemainingTime2 with this activity.
        val player = PlayerViewCache.playerViews[transactionId]?.player
        if (isCompleted) {
            player?.let {
                it.seekTo(it.duration)
                it.play()
            }
        } else {
            requestAudioFocus()
            PlayerViewCache.playerViews[transactionId]?.player?.play()

            if (player == null) {
                remainTimer?.cancel()
                remainTimer = null
                return
            }

            if (remainTimer == null) {
                remainTimer = java.util.Timer()
                remainTimer?.schedule(object : java.util.TimerTask() {
                    override fun run() {
                        AdropInternal.instance.uiThreadExecutor.execute {
                            updateRemainingTime2(player, this@AdropRewardedAdActivity)
                        }
                    }
                }, 0, 1000)
            }
        }
    }

    private fun initialize(savedInstanceState: Bundle?) {
        // Locks the orientation to the one in effect at creation, falling back to portrait.
        val currentOrientation = resources.configuration.orientation
        this.requestedOrientation =
            when (currentOrientation) {
                Configuration.ORIENTATION_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                Configuration.ORIENTATION_PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        setContentView(R.layout.activity_adrop_rewarded_ad)

        rewardContainer = findViewById(R.id.rewarded_container)
        // The typed getParcelableExtra overload exists only from Android 13 (TIRAMISU), so older
        // versions use the deprecated untyped call.
        resultReceiver =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "rewarded_result_receiver",
                    ResultReceiver::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("rewarded_result_receiver")
            }

        intent.extras?.let {
            it.getString("rewarded_unit_id")
            // transactionId is the key for both the web view and the cached player; it stays empty
            // if the extra is missing.
            transactionId = it.getString("rewarded_tx_id", "")
            val webData = it.getString("rewarded_web_data", "")
            UrlUtils.extractSourceUrl(webData)
        }
        setPlayerView()

        val webView =
            AdropWebViewManager.getWebView(transactionId) as AdropRewardedAdWebView?
        webView?.let {
            rewardContainer?.addView(it)

            // The web view's click, close, reward and mute requests are routed to the companion
            // senders, closeAd and setMuted.
            it.setOnClickRequestedListener { url -> sendOpenUrl(this, url) }
            it.setOnCloseRequestedListener { closeAd() }
            it.setOnRewardRequestedListener { type, amount -> sendEarnReward(this, type, amount) }
            it.setOnMuteRequestedListener { mute -> setMuted(mute) }
        }

        // Only on first creation, not on recreation from saved state: actions 3003 and then 3000
        // are sent, and timing preferences left from an earlier showing are cleared.
        if (savedInstanceState == null) {
            resultReceiver?.send(
                1003,
                Bundle().apply {
                    putInt("adrop_rewarded_action", 3003)
                }
            )
            resultReceiver?.send(
                1003,
                Bundle().apply {
                    putInt("adrop_rewarded_action", 3000)
                }
            )

            getPreferences(MODE_PRIVATE).edit()
                .remove("rewarded_activity_foreground")
                .remove("rewarded_activity_background")
                .commit()
        }
    }

    private fun requestAudioFocus() {
        val usage = AudioAttributes.USAGE_MEDIA
        val contentType = AudioAttributes.CONTENT_TYPE_MUSIC
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(usage)
            .setContentType(contentType)
            .build()

        // No request is built until setPlayerView has created the focus listener, so calls before
        // then do nothing. The request asks for transient focus for media playback.
        audioFocusRequest = audioFocusListener?.let {
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(audioAttributes)
                .setOnAudioFocusChangeListener(it)
                .build()
        }

        audioFocusRequest?.let {
            audioManager?.requestAudioFocus(it)
        }
    }

    /**
     * Releases only the request last built by requestAudioFocus; with none, nothing happens.
     */
    private fun abandonAudioFocus() {
        audioFocusRequest?.let {
            audioManager?.abandonAudioFocusRequest(it)
        }
    }

    public companion object {
        /**
         * Companion helpers can read the private resultReceiver of the given activity; the URL is
         * sent with action 3001.
         */
        internal fun sendOpenUrl(
            activity: AdropRewardedAdActivity,
            url: String
        ) {
            val bundle = Bundle().apply {
                putInt("adrop_rewarded_action", 3001)
                putString("adrop_rewarded_open_url", url)
            }
            activity.resultReceiver?.send(
                1003,
                bundle
            )
        }

        /**
         * Forwards the type and amount from the web view's reward callback with action 3005.
         */
        internal fun sendEarnReward(
            activity: AdropRewardedAdActivity,
            earnType: Int,
            earnAmount: Int
        ) {
            val bundle = Bundle().apply {
                putInt("adrop_rewarded_action", 3005)
                putInt("adrop_rewarded_earn_type", earnType)
                putInt("adrop_rewarded_earn_amount", earnAmount)
            }
            activity.resultReceiver?.send(
                1003,
                bundle
            )
        }


        /**
         * Same computation as the local updateRemainingTime in setPlayerView, but it reads
         * transactionId and the timer from the given activity.
         */
        private fun updateRemainingTime2(
            player: Player,
            activity: AdropRewardedAdActivity
        ) {
            val currentPosition = player.currentPosition
            val duration = player.duration
            val remainRawMillis = duration - currentPosition



            val remainAfterDelaySeconds = ceil(remainRawMillis / 1000.0).toInt()
            if (remainAfterDelaySeconds < 0) return


            val webView: WebView? = AdropWebViewManager.getWebView(
                activity.transactionId
            )
            webView?.evaluateJavascript(
                "updateRemainingTime($remainAfterDelaySeconds)",
                {}
            )


            if (remainAfterDelaySeconds == 0) {
                activity.remainTimer?.cancel()
            }
        }
    }
}
