/*
 * Loads images from URLs into ImageView instances, serving them from a shared in-memory bitmap
 * cache keyed by URL when possible and otherwise downloading them with OkHttp on a background
 * callback. The view's tag is set to the requested URL first, and a finished download is shown
 * only if the tag still matches, so a view later asked for another URL keeps the newer request.
 * View updates are posted to the main looper. The four-argument overload also crops margins off
 * each edge before caching.
 */
package co.vellezo.offerwall.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import co.vellezo.offerwall.R
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal object ImageLoader {

    /**
     * Shared by both download paths, so a bitmap cached by the cropping overload is returned as is
     * by the plain one for the same URL, and the reverse.
     */
    private val cache: LruBitmapCache = LruBitmapCache()

    @Throws(Exception::class)
    fun downloadFileAsync(downloadUrl: String?, view: ImageView) {
        downloadFileAsync(downloadUrl, view, null)
    }


    @Throws(Exception::class)
    fun downloadFileAsync(downloadUrl: String?, view: ImageView, placeHolder: Int?) {
        // Set first so that any earlier download for this view sees a different tag and skips
        // updating it.
        view.tag = downloadUrl

        if (downloadUrl.isNullOrEmpty()) {
            // Null or empty URLs show the bundled temp_thumb drawable and never reach the network.
            Handler(Looper.getMainLooper()).post {
                view.setImageResource(R.drawable.temp_thumb)
            }
            return
        }

        // cache 에 있을 경우
        var bitmap = cache.get(downloadUrl)
        if (bitmap != null) {
            Handler(Looper.getMainLooper()).post {
                view.setImageBitmap(bitmap)
            }
            return
        }

        // Clears the old image at once so a reused view does not show a previous picture while the
        // placeholder post and the download are pending.
        view.setImageDrawable(null)

        // cache 에 없을 경우
        placeHolder?.let {
            Handler(Looper.getMainLooper()).post {
                view.setImageResource(it)
            }
        }

        val client = OkHttpClient()
        val builder: Request.Builder = Request.Builder()
        val call = client.newCall(builder.url(downloadUrl).build())

        FirebasePerfOkHttpClient.enqueue(call, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                VellezoLogger.e("image download onFail : ${e.message}")
                // On a network failure the placeholder is posted again; without one the view stays
                // empty.
                placeHolder?.let {
                    Handler(Looper.getMainLooper()).post {
                        view.setImageResource(it)
                    }
                }
            }

            override fun onResponse(call: Call, response: Response) {
                response.use { _ ->
                if (!response.isSuccessful) throw IOException("Failed to download file: $response")

                val input: InputStream = BufferedInputStream(response.body?.byteStream())
                val output = ByteArrayOutputStream()
                val data = ByteArray(4096)
                var count: Int
                // Copies the whole body into memory in 4096-byte chunks so BitmapFactory can
                // decode it from a byte array.
                while (input.read(data).also { count = it } != -1) {
                    output.write(data, 0, count)
                }
                val bytes = output.toByteArray()

                // decodeByteArray returns null for bytes it cannot decode, and then nothing is
                // cached or shown.
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                bitmap?.let {
                    cache.put(downloadUrl, it)
                    if (view.tag == downloadUrl) {
                        Handler(Looper.getMainLooper()).post {
                            view.setImageBitmap(bitmap)
                        }
                    }
                }
                }

            }
        })
    }

    @Throws(Exception::class)
    fun downloadFileAsync(downloadUrl: String?, view: ImageView, vertical: Int, horizontal: Int) {
        view.tag = downloadUrl
        val bitmap = cache.get(downloadUrl)
        if (bitmap != null) {
            Handler(Looper.getMainLooper()).post {
                view.setImageBitmap(bitmap)
            }
            return
        }

        view.setImageDrawable(null)

        view.tag = downloadUrl
        val client = OkHttpClient()
        val builder: Request.Builder = Request.Builder()

        FirebasePerfOkHttpClient.enqueue(client.newCall(builder.url(downloadUrl!!).build()), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
            }

            override fun onResponse(call: Call, response: Response) {
                response.use { _ ->
                if (!response.isSuccessful) throw IOException("Failed to download file: $response")

                val input: InputStream = BufferedInputStream(response.body?.byteStream())
                val output = ByteArrayOutputStream()
                val data = ByteArray(4096)
                var count: Int
                while (input.read(data).also { count = it } != -1) {
                    output.write(data, 0, count)
                }
                val bytes = output.toByteArray()

                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

                bitmap?.let {
                    // Crops horizontal pixels off the left and right and vertical pixels off the
                    // top and bottom; for example, a 200 by 100 bitmap with horizontal 10 and
                    // vertical 5 becomes 180 by 90, starting at (10, 5).
                    val cropBitmap = Bitmap.createBitmap(it, horizontal, vertical, it.width - horizontal * 2, it.height - vertical * 2)
                    cache.put(downloadUrl, cropBitmap)
                    if (view.tag == downloadUrl) {
                        Handler(Looper.getMainLooper()).post {
                            view.setImageBitmap(cropBitmap)
                        }
                    }
                }
                }


            }
        })
    }
}
