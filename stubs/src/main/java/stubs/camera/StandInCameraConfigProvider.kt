// Stand-in for the camera device: CameraX's configuration that puts the stand-in camera (one front lens) in place of camera-camera2.
package stubs.camera

import androidx.camera.core.CameraXConfig
import androidx.camera.core.impl.CameraDeviceSurfaceManager
import androidx.camera.core.impl.CameraFactory
import androidx.camera.core.impl.UseCaseConfigFactory

/** Named in the manifest's MetadataHolderService meta-data, where CameraX looks for its default configuration. */
class StandInCameraConfigProvider : CameraXConfig.Provider {
    override fun getCameraXConfig(): CameraXConfig = CameraXConfig.Builder()
        .setCameraFactoryProvider(CameraFactory.Provider { _, _, _, _, _, _ -> StandInCameraFactory() })
        .setDeviceSurfaceManagerProvider(CameraDeviceSurfaceManager.Provider { _, _, _ -> StandInSurfaceManager() })
        .setUseCaseConfigFactoryProvider(UseCaseConfigFactory.Provider { StandInUseCaseConfigFactory() })
        .build()
}
