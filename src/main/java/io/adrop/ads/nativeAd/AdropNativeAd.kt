/*
 * Wraps one native ad unit and delegates loading, teardown and the loaded ad data to an
 * AdropNativeHost created in the constructor. Every property reads host.ad again on each access,
 * so its value follows whatever ad the host holds at that moment. Before a load succeeds, each
 * field returns an empty string or an empty JSONObject rather than null. destroy clears the
 * listener before telling the host to tear down.
 */
package io.adrop.ads.nativeAd

import android.content.Context
import io.adrop.ads.model.CreativeSize
import org.json.JSONObject

class AdropNativeAd @JvmOverloads constructor(
    context: Context,
    val unitId: String,
    internal val contextId: String? = null
) {

    internal val host = AdropNativeHost(context, this)
    var listener: AdropNativeAdListener? = null

    var useCustomClick: Boolean = false

    fun destroy() {
        listener = null
        host.destroy()
    }

    /**
     * If the stored tag text is not valid JSON, the exception is caught and an empty object is
     * returned, so callers never see a parse failure.
     */
    val accountTag: JSONObject
        get() = try {
            host.ad?.accountTag?.let { JSONObject(it) } ?: JSONObject()
        } catch (e: Exception) {
            JSONObject()
        }

    val advertiser: String
        get() = host.ad?.advertiser ?: ""

    val advertiserURL: String
        get() = host.ad?.advertiserURL ?: ""

    val asset: String
        get() = host.ad?.asset ?: ""

    val body: String
        get() = host.ad?.body ?: ""

    val callToAction: String
        get() = host.ad?.callToAction ?: ""

    val cover: String
        get() = host.ad?.cover ?: ""

    val creative: String
        get() = host.ad?.creative ?: ""

    val creativeId: String
        get() = host.creativeId

    val creativeSize: CreativeSize
        get() = host.creativeSize

    val creativeTag: JSONObject
        get() = try {
            host.ad?.creativeTag?.let { JSONObject(it) } ?: JSONObject()
        } catch (e: Exception) {
            JSONObject()
        }

    val destinationURL: String
        get() = host.ad?.destinationURL ?: ""

    /**
     * Builds a new object on every access, mapping each tag's id to its text. A null tag or a null
     * field is stored as an empty string. A repeated id overwrites the earlier entry, because put
     * replaces the existing key.
     */
    val extra: JSONObject
        get() {
            val extraTags = JSONObject()
            host.ad?.extra?.let { tags ->
                for (tag in tags) {
                    val id = tag?.id ?: ""
                    val text = tag?.text ?: ""

                    extraTags.put(id, text)
                }
            }
            return extraTags
        }

    val headline: String
        get() = host.ad?.headline ?: ""

    val icon: String
        get() = host.ad?.icon ?: ""


    /**
     * Creates a new profile on each read, and any missing part becomes an empty string.
     */
    val profile: AdropNativeAdProfile
        get() {
            return AdropNativeAdProfile(
                displayLogo = host.ad?.profile?.displayLogo ?: "",
                displayName = host.ad?.profile?.displayName ?: "",
                link = host.ad?.profile?.link ?: ""
            )
        }

    /**
     * True only when an ad is present and its id has at least one character; an id of "" gives 0 >
     * 0, which is false.
     */
    val isLoaded: Boolean
        get() = (host.ad?.id?.length ?: 0) > 0

    val isDestroyed: Boolean
        get() = host.isDestroyed

    fun load() {
        host.load()
    }
}
