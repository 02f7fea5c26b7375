/*
 * Copies an Ad's view URL, its title-bar text and the keepParent flag into the given intent as
 * extras, then starts the offerwall with it.
 */
package co.vellezo.offerwall

import android.content.Context
import android.content.Intent

import androidx.core.app.TaskStackBuilder

import co.vellezo.offerwall.data.Ad

internal class ShowOfferwallAdHandler(
    private val intent: Intent,
    private val context: Context,
    private val externalStackBuilder: TaskStackBuilder?,
    private val keepParent: Boolean
) : (Ad) -> Unit {

    override fun invoke(p1: Ad) {
        intent.putExtra("EXTRA_VIEW_URL", p1.viewUrl)
        // When viewItemsInfo is null, a null title extra is stored.
        intent.putExtra("EXTRA_DETAIL_TITLE", p1.viewItemsInfo?.titleBar)
        intent.putExtra("EXTRA_KEEP_PARENT", keepParent)
        VellezoInternal.startOfferwall(context, intent, externalStackBuilder)
    }
}
