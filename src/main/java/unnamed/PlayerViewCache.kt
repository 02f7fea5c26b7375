package unnamed

import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import java.util.concurrent.ConcurrentHashMap

/** The video player views of loaded rewarded ads, by transaction id, until the ad is done. */
object PlayerViewCache {
    val playerViews: MutableMap<String, PlayerView> = ConcurrentHashMap()

    /** Main thread only: the view leaves its container and its player is released. */
    fun remove(id: String) {
        val playerView = playerViews.remove(id) ?: return
        (playerView.parent as? ViewGroup)?.removeView(playerView)
        playerView.player?.release()
    }
}
