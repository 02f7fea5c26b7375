package io.adrop.ads.helper

import android.content.Context
import android.graphics.BitmapFactory
import io.adrop.ads.AdropInternal
import io.adrop.ads.logger.SimpleLogger

/** Fetches an image into the bitmap cache, then calls onComplete on the main thread, also on failure. */
internal class DownloadImageTask(
    private val context: Context,
    private val url: String,
    private val onComplete: () -> Unit
) : Runnable {
    override fun run() {
        try {
            ImageLoader.openStream(url).use { stream ->
                BitmapFactory.decodeStream(stream)?.let { ImageLoader.bitmapCache.put(url, it) }
            }
        } catch (e: Exception) {
            SimpleLogger(DownloadImageTask::class.java).log("cannot download $url. $e")
        }
        AdropInternal.instance.uiThreadExecutor.execute(onComplete)
    }
}
