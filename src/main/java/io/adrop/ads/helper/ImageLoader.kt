/*
 * Fetches ad images over HTTP on the SDK's worker and shows them in ImageViews, keeping a
 * process-wide LRU bitmap cache keyed by URL. loadImage serves cache hits straight away; on a miss
 * it clears the view and hands the URL to LoadImageTask, while downloadImage hands it to
 * DownloadImageTask with a completion callback. All view updates go through the main executor.
 * openStream and toCircleBitmap are standalone helpers for fetching a stream and masking a bitmap
 * round.
 */
package io.adrop.ads.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.LruCache
import android.widget.ImageView
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import io.adrop.ads.AdropInternal
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.launch

object ImageLoader {
  internal val bitmapCache: LruCache<String, Bitmap>

  init {
    // Cache capacity is in kilobytes, one eighth of the maximum heap: a 256 MB heap gives 262144
    // KB and a 32768 KB cache; sizeOf also counts in KB so the units match.
    val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
    bitmapCache = object : LruCache<String, Bitmap>(maxMemory / 8) {
      override fun sizeOf(key: String, value: Bitmap): Int {
        return value.byteCount / 1024
      }
    }
  }

  fun openStream(url: String): InputStream {
    val connection: HttpURLConnection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
    connection.doInput = true
    connection.connect()
    // Any status other than 200 throws IOException, so a returned stream always comes from a
    // successful response.
    if (connection.responseCode != HttpURLConnection.HTTP_OK) {
      throw IOException("HTTP error code: ${connection.responseCode}")
    }

    return connection.inputStream
  }

  fun toCircleBitmap(bitmap: Bitmap): Bitmap {
    val width: Int = bitmap.width
    val height: Int = bitmap.height
    val output: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    val paint = Paint()
    val rect = Rect(0, 0, width, height)
    val rectF = RectF(rect)
    // The corner radius is half the width, so a square bitmap, e.g. 100×100 with radius 50, comes
    // out as a full circle.
    val roundPx = (width / 2).toFloat()
    paint.isAntiAlias = true
    canvas.drawARGB(0, 0, 0, 0)
    paint.color = 0xff424242.toInt()
    canvas.drawRoundRect(rectF, roundPx, roundPx, paint)
    // SRC_IN keeps the source pixels only where the rounded shape was drawn, so the grey colour
    // serves only as an opaque mask.
    paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
    canvas.drawBitmap(bitmap, rect, rect, paint)
    return output
  }

  fun downloadImage(context: Context, url: String, onComplete: () -> Unit) {
    // An empty URL completes at once without using the worker.
    if (url.isEmpty()) {
      onComplete()
      return
    }

    val app = AdropInternal.instance
    app.backgroundScope.launch { DownloadImageTask(context, url, onComplete).run() }
  }

  fun loadImage(imageView: ImageView, url: String) {
    if (url.isEmpty()) return

    val app = AdropInternal.instance
    val cached = bitmapCache[url]
    if (cached != null) {
      postBitmap(imageView, cached)
    }
    else {
      // Clears the view first so a reused ImageView does not keep showing its previous image while
      // the download runs.
      postBitmap(imageView, null)
      app.backgroundScope.launch { LoadImageTask(imageView, url, false).run() }
    }
  }

  internal fun postBitmap(imageView: ImageView, bitmap: Bitmap?) {
    // ImageView must be updated on the UI thread, so even cache hits are applied asynchronously
    // through the main executor.
    AdropInternal.instance.uiThreadExecutor.execute {
      imageView.setImageBitmap(bitmap)
    }
  }
}
