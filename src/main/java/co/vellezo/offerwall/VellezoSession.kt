package co.vellezo.offerwall

/**
 * Where the user opened the current ad from. GET requests carry it, so the server can tell which
 * tab and tag led to a detail or a participation.
 */
internal class VellezoSession {
    private var tabSlug: String? = null
    private var tagSlug: String? = null

    fun openRequest(tabSlug: String?, tagSlug: String?) {
        this.tabSlug = tabSlug
        this.tagSlug = tagSlug
    }

    fun clear() = openRequest(null, null)

    fun toHash(): Map<String, String?> = mapOf("tab_slug" to tabSlug, "tag_slug" to tagSlug)
}
