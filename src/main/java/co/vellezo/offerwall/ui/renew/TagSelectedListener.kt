package co.vellezo.offerwall.ui.renew

/**
 * The renewed list filters by tag as the default list does.
 */
internal typealias TagSelectedListener = co.vellezo.offerwall.ui.base.list.TagSelectedListener
