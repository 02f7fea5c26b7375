package droom.daro.core.model

import android.graphics.Color

/** Colours and close text of the light popup; each has a default. */
data class DaroLightPopupAdOptions(
    val backgroundColor: Int = Color.parseColor("#99000000"),
    val containerColor: Int = Color.WHITE,
    val titleColor: Int = Color.BLACK,
    val bodyColor: Int = Color.DKGRAY,
    val ctaBackgroundColor: Int = Color.parseColor("#2F6BFF"),
    val ctaTextColor: Int = Color.WHITE,
    val closeButtonText: String = "Close",
    val closeButtonColor: Int = Color.WHITE,
    val adMarkLabelTextColor: Int = Color.WHITE,
    val adMarkLabelBackgroundColor: Int = Color.GRAY
)
