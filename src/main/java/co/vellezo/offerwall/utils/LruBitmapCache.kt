package co.vellezo.offerwall.utils

import android.graphics.Bitmap
import android.util.LruCache

/**
 * Downloaded images by URL, up to an eighth of the app's memory.
 */
internal class LruBitmapCache : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()) {
    override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
}
