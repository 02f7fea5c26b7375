package com.selnolio.parttimestudy.ui.filming

/** One setting of the filming screen, handed back by the view model in a batch (samePath). */
sealed interface CameraSetting

data class Brightness(val data: Float) : CameraSetting

data class GuideActive(val data: Boolean) : CameraSetting

/** The side the guide line sits on: "left" or "right". */
data class GuideLineStyle(val data: String) : CameraSetting

data class BatteryActive(val data: Boolean) : CameraSetting

data object CameraActive : CameraSetting
