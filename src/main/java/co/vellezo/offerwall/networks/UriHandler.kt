package co.vellezo.offerwall.networks

import co.vellezo.offerwall.VellezoInternal

/**
 * Fills the macros of a landing URL with the current user's and device's values; an unknown value
 * becomes empty.
 */
internal object UriHandler {
    fun replaceParams(url: String): String {
        val params = VellezoInternal.params
        return url
            .replace("{APP_ID}", params.appId)
            .replace("{UID}", params.uid ?: "")
            .replace("{GOOGLE_AD_ID}", params.googleAdId ?: "")
            .replace("{PACKAGE_NAME}", params.packageName)
    }
}
