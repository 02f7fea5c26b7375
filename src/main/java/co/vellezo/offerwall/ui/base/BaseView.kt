package co.vellezo.offerwall.ui.base

/**
 * A screen driven by a presenter; the presenter hands itself in when it is made.
 */
interface BaseView<T> {
    var presenter: T
}
