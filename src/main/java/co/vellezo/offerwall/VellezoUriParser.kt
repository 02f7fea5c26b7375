package co.vellezo.offerwall

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import co.vellezo.offerwall.ui.activity.OfwDetailActivity
import co.vellezo.offerwall.utils.VellezoLogger

/**
 * Turns the SDK's links into intents:
 * `vellezo://inappbrowser?url=&title=` opens the in-app browser (the support activity),
 * `vellezo://offerwall/ads/:id` opens that ad's detail, and any other scheme opens outside the SDK.
 */
internal object VellezoUriParser {
    private const val SCHEME = "vellezo"

    /**
     * Returns null for a vellezo link the SDK does not know. extraParams go along as extras.
     */
    fun process(context: Context, uri: Uri, titleBar: String? = null, extraParams: Map<String, String>? = null): Intent? {
        val intent = if (uri.scheme == SCHEME) {
            when (uri.host) {
                "inappbrowser" -> uri.getQueryParameter("url")?.let { url ->
                    Intent(context, VellezoInternal.supportActivity)
                        .putExtra("url", url)
                        .putExtra("title", uri.getQueryParameter("title") ?: titleBar)
                }
                "offerwall" -> match(uri.path ?: "", "^/ads/(\\d+)$").getOrNull(1)?.let { adId ->
                    Intent(context, OfwDetailActivity::class.java).putExtra("AD_ID", adId.toInt())
                }
                else -> null
            }
        } else {
            processOtherScheme(uri)
        }
        extraParams?.forEach { (key, value) -> intent?.putExtra(key, value) }
        return intent
    }

    /**
     * `intent:` links are parsed as such; everything else is a plain view intent.
     */
    fun processOtherScheme(uri: Uri): Intent =
        if (uri.scheme == "intent") Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
        else Intent(Intent.ACTION_VIEW, uri)

    fun runIntent(context: Context, intent: Intent?) {
        intent ?: return
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            VellezoLogger.e("no activity for %s", intent.toString())
        }
    }

    /**
     * The whole match followed by its groups, or an empty list when the pattern does not match.
     */
    fun match(input: String, regex: String): List<String> = Regex(regex).find(input)?.groupValues ?: emptyList()
}
