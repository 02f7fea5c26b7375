// Stand-in for the camera device: a camera that is always open and hands the use cases attached to it their session.
package stubs.camera

import androidx.camera.core.UseCase
import androidx.camera.core.impl.CameraControlInternal
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.Observable
import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture

/**
 * Open and close do nothing and the state is always OPEN, unlike a CameraX camera, whose open and
 * close drive a device through its states.
 */
class StandInCamera(cameraId: String) : CameraInternal {
    private val info = StandInCameraInfo(cameraId)
    private val control = StandInCameraControl()

    override fun open() {}
    override fun close() {}
    override fun release(): ListenableFuture<Void> = Futures.immediateFuture(null)
    override fun getCameraState(): Observable<CameraInternal.State> = ConstantObservable.withValue(CameraInternal.State.OPEN)

    override fun attachUseCases(useCases: Collection<UseCase>) {
        useCases.forEach {
            it.onCameraControlReady()
            it.onSessionStart()
        }
    }

    override fun detachUseCases(useCases: Collection<UseCase>) {
        useCases.forEach { it.onSessionStop() }
    }

    override fun getCameraControlInternal(): CameraControlInternal = control
    override fun getCameraInfoInternal(): CameraInfoInternal = info
    override fun onUseCaseActive(useCase: UseCase) {}
    override fun onUseCaseInactive(useCase: UseCase) {}
    override fun onUseCaseUpdated(useCase: UseCase) {}
    override fun onUseCaseReset(useCase: UseCase) {}
}
