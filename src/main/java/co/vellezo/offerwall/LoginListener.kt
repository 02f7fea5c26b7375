package co.vellezo.offerwall

/**
 * Told when the host app has set a user id after the SDK asked it to log in.
 */
interface LoginListener {
    fun success()
}
