package co.vellezo.offerwall.ui.base

/**
 * The screen calls subscribe when it comes to the front and unsubscribe when it leaves.
 */
interface BasePresenter {
    fun subscribe()
    fun unsubscribe()
}
