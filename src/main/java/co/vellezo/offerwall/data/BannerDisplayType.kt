package co.vellezo.offerwall.data

import com.google.gson.annotations.SerializedName

/**
 * A banner is a plain image, or is drawn from the ad it points to (its campaign).
 */
enum class BannerDisplayType {
    @SerializedName("1")
    IMAGE,
    @SerializedName("2")
    AD
}
