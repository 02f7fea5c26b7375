package com.selnolio.parttimestudy.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import androidx.camera.core.ImageProxy
import java.io.File
import kotlin.math.abs

object BitmapUtils {
    private const val SAMPLES_PER_SIDE = 10
    private const val COLOR_TOLERANCE = 8

    /** Decodes a JPEG capture and turns it upright; null when it does not decode. */
    fun decodeBitmapFromImage(context: Context, image: ImageProxy): Bitmap? {
        val buffer = image.planes[0].buffer
        val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        val rotation = image.imageInfo.rotationDegrees
        if (rotation == 0) return bitmap
        val matrix = Matrix().apply { postRotate(rotation.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * True when a grid of samples across the frame all have nearly the color of the first one, as
     * when the lens is covered or the camera hands over a black frame.
     */
    fun checkForSolidColorAnomaly(bitmap: Bitmap): Boolean {
        val first = bitmap.getPixel(0, 0)
        for (i in 0 until SAMPLES_PER_SIDE) {
            for (j in 0 until SAMPLES_PER_SIDE) {
                val pixel = bitmap.getPixel(
                    i * (bitmap.width - 1) / (SAMPLES_PER_SIDE - 1),
                    j * (bitmap.height - 1) / (SAMPLES_PER_SIDE - 1)
                )
                if (abs(Color.red(pixel) - Color.red(first)) > COLOR_TOLERANCE ||
                    abs(Color.green(pixel) - Color.green(first)) > COLOR_TOLERANCE ||
                    abs(Color.blue(pixel) - Color.blue(first)) > COLOR_TOLERANCE
                ) return false
            }
        }
        return true
    }

    /** Writes bitmap as a JPEG of the given quality to "<fileName>.jpg" in the cache; null when that fails. */
    fun optimizeBitmap(context: Context, bitmap: Bitmap, quality: Int, fileName: String): File? {
        val file = File(context.cacheDir, "$fileName.jpg")
        val written = file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return if (written) file else null
    }
}
