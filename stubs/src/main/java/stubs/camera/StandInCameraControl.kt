// Stand-in for the camera device: its controls do nothing, and a still capture puts one frame into each image reader it targets.
package stubs.camera

import android.os.Handler
import android.os.Looper
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.CameraControlInternal
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture

class StandInCameraControl : CameraControlInternal by CameraControlInternal.DEFAULT_EMPTY_INSTANCE {
    override fun getInteropConfig(): Config = OptionsBundle.emptyBundle()

    override fun submitStillCaptureRequests(
        captureConfigs: List<CaptureConfig>, captureMode: Int, flashType: Int,
    ): ListenableFuture<List<Void?>> {
        // The frames follow on the main thread, after the request is reported as sent.
        captureConfigs.forEach { config ->
            val readers = config.surfaces.mapNotNull { surface ->
                runCatching { StandInImageReader.of(surface.surface.get()) }.getOrNull()
            }
            Handler(Looper.getMainLooper()).post {
                config.cameraCaptureCallbacks.forEach { it.onCaptureStarted(config.id) }
                readers.forEach { it.capture() }
                config.cameraCaptureCallbacks.forEach { it.onCaptureCompleted(config.id, CameraCaptureResult.EmptyCameraCaptureResult()) }
            }
        }
        return Futures.immediateFuture(captureConfigs.map { null })
    }
}
