// Stand-in for the camera device: the list of cameras the device has, here one front camera.
package stubs.camera

import androidx.camera.core.CameraIdentifier
import androidx.camera.core.impl.CameraFactory
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.Observable

/**
 * getCamera returns the one camera for any id, where CameraX's factory throws for an id it does
 * not list.
 */
class StandInCameraFactory : CameraFactory {
    private val camera = StandInCamera(CAMERA_ID)
    private val coordinator = StandInCameraCoordinator()

    override fun getCamera(cameraId: String): CameraInternal = camera
    override fun getAvailableCameraIds(): Set<String> = setOf(CAMERA_ID)
    override fun getCameraCoordinator() = coordinator
    override fun getCameraManager(): Any? = null
    override fun getCameraPresenceSource(): Observable<List<CameraIdentifier>> =
        ConstantObservable.withValue(listOf(CameraIdentifier.create(CAMERA_ID)))
    override fun onCameraIdsUpdated(cameraIds: List<String>) {}

    private companion object {
        const val CAMERA_ID = "1"
    }
}
