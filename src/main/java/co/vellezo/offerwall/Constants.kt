package co.vellezo.offerwall

/**
 * Server addresses. They are a setting: the system property "vellezo.server" names the server's
 * base URL, by default the offerwall server on this machine.
 */
internal object Constants {
    data class UrlInfo(
        val logicListUrl: String,
        val logicUrl: String,
        val endPoint: String,
        val contactUrl: String
    )

    private fun urls(base: String) = UrlInfo(
        logicListUrl = base + "list/",
        logicUrl = base + "logic/",
        endPoint = base + "tracking/",
        contactUrl = base + "help"
    )

    private val BASE_URL = System.getProperty("vellezo.server", "http://localhost:18090/")

    val TEST_URLS = urls(BASE_URL)
    val DEVELOPMENT_URLS = urls(BASE_URL)
    val STAGING_URLS = urls(BASE_URL)
    val PRODUCTION_URLS = urls(BASE_URL)
}
