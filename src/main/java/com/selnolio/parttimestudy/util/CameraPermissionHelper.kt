package com.selnolio.parttimestudy.util

import android.Manifest
import androidx.activity.result.ActivityResultLauncher

object CameraPermissionHelper {
    /** Asks for the camera; the launcher's callback receives whether it was granted. */
    fun requestCameraPermission(launcher: ActivityResultLauncher<String>) {
        launcher.launch(Manifest.permission.CAMERA)
    }
}
