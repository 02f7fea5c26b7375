package co.vellezo.offerwall.data

import com.google.gson.annotations.SerializedName

/**
 * Where an ad's landing page opens after participating.
 */
enum class LandingType {
    @SerializedName("external")
    EXTERNAL,
    @SerializedName("in_app_browser")
    IN_APP_BROWSER
}
