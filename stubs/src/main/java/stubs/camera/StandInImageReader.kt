// Stand-in for the camera device: the image reader a still capture lands in; each capture is one JPEG frame of the lens's picture.
package stubs.camera

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SurfaceTexture
import android.os.SystemClock
import android.view.Surface
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.ImageReaderProxy
import java.io.ByteArrayOutputStream
import java.util.ArrayDeque
import java.util.WeakHashMap
import java.util.concurrent.Executor

class StandInImageReader(
    private val width: Int, private val height: Int, private val format: Int, private val maxImages: Int,
) : ImageReaderProxy {
    private val surface = Surface(SurfaceTexture(0))
    private val images = ArrayDeque<ImageProxy>()
    private var listener: ImageReaderProxy.OnImageAvailableListener? = null
    private var executor: Executor? = null

    init {
        synchronized(readers) { readers[surface] = this }
    }

    /** Takes one frame: it waits in the reader, and the listener is told. */
    fun capture() {
        synchronized(images) { images.add(StandInImage(frame(width, height), width, height, format, SystemClock.uptimeMillis() * 1_000_000)) }
        val listener = listener ?: return
        executor?.execute { listener.onImageAvailable(this) }
    }

    override fun acquireLatestImage(): ImageProxy? = synchronized(images) {
        while (images.size > 1) images.removeFirst().close()
        images.pollFirst()
    }
    override fun acquireNextImage(): ImageProxy? = synchronized(images) { images.pollFirst() }
    override fun close() {
        synchronized(readers) { readers.remove(surface) }
        surface.release()
    }
    override fun getHeight() = height
    override fun getWidth() = width
    override fun getImageFormat() = format
    override fun getMaxImages() = maxImages
    override fun getSurface() = surface
    override fun setOnImageAvailableListener(listener: ImageReaderProxy.OnImageAvailableListener, executor: Executor) {
        this.listener = listener
        this.executor = executor
    }
    override fun clearOnImageAvailableListener() {
        listener = null
        executor = null
    }

    companion object {
        private val readers = WeakHashMap<Surface, StandInImageReader>()
        private val frames = mutableMapOf<Size2, ByteArray>()

        /** The reader whose surface [surface] is, if it is one of these readers. */
        fun of(surface: Surface): StandInImageReader? = synchronized(readers) { readers[surface] }

        /** What the lens sees: a desk (lower half) under a lamp-lit wall (upper half), as a JPEG. */
        private fun frame(width: Int, height: Int): ByteArray = synchronized(frames) {
            frames.getOrPut(Size2(width, height)) {
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                Canvas(bitmap).apply {
                    drawColor(Color.rgb(236, 226, 198))
                    drawRect(0f, height / 2f, width.toFloat(), height.toFloat(), Paint().apply { color = Color.rgb(121, 85, 61) })
                }
                ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
            }
        }

        private data class Size2(val width: Int, val height: Int)
    }
}
