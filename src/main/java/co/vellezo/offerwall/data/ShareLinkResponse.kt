/*
 * Body of the share call; the link to share is shareLink.shortUrl.
 */
package co.vellezo.offerwall.data

internal data class ShareLinkResponse(
    val shareLink: ShareLink = ShareLink()
) {
    data class ShareLink(
        val shortUrl: String = ""
    )
}
