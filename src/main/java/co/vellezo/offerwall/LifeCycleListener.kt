package co.vellezo.offerwall

/**
 * Told when the offerwall list opens and when it closes.
 */
interface LifeCycleListener {
    fun offerwallOpen()
    fun offerwallClosed()
}
