package co.vellezo.offerwall

/**
 * The offerwall server to talk to; each maps to a set of URLs in Constants.
 */
enum class Server {
    Production,
    Development,
    Staging,
    Test
}
