// Stand-in for the camera device: one captured frame, a JPEG in a single plane.
package stubs.camera

import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import java.nio.ByteBuffer

class StandInImage(
    private val jpeg: ByteArray, private val width: Int, private val height: Int, private val format: Int, timestamp: Long,
) : ImageProxy {
    private var cropRect = Rect(0, 0, width, height)
    private val info = object : ImageInfo {
        override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
        override fun getTimestamp() = timestamp
        override fun getRotationDegrees() = 0
        override fun populateExifData(exifBuilder: ExifData.Builder) {}
    }

    override fun close() {}
    override fun getCropRect() = cropRect
    override fun setCropRect(rect: Rect?) {
        cropRect = rect ?: Rect(0, 0, width, height)
    }
    override fun getFormat() = format
    override fun getHeight() = height
    override fun getWidth() = width
    /** Each read gets its own view of the bytes, so one reader's position never moves another's. */
    override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(object : ImageProxy.PlaneProxy {
        override fun getRowStride() = 0
        override fun getPixelStride() = 0
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(jpeg)
    })
    override fun getImageInfo(): ImageInfo = info
    override fun getImage(): Image? = null
}
