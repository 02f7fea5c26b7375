package co.vellezo.offerwall.data

import com.google.gson.annotations.SerializedName

/**
 * Who sees an item: everyone, testers only, or nobody.
 */
enum class ShowStatus {
    @SerializedName("all")
    ALL,
    @SerializedName("tester")
    TESTER,
    @SerializedName("hidden")
    HIDDEN
}
