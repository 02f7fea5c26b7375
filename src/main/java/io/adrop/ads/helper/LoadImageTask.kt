package io.adrop.ads.helper

import android.graphics.BitmapFactory
import android.widget.ImageView
import io.adrop.ads.logger.SimpleLogger

/** Fetches an image, caches it and shows it in the view, cut round when circle is set. */
internal class LoadImageTask(
    private val imageView: ImageView,
    private val url: String,
    private val circle: Boolean
) : Runnable {
    override fun run() {
        try {
            val bitmap = ImageLoader.openStream(url).use { BitmapFactory.decodeStream(it) } ?: return
            ImageLoader.bitmapCache.put(url, bitmap)
            ImageLoader.postBitmap(imageView, if (circle) ImageLoader.toCircleBitmap(bitmap) else bitmap)
        } catch (e: Exception) {
            SimpleLogger(LoadImageTask::class.java).log("cannot load $url. $e")
        }
    }
}
