package co.vellezo.offerwall.ui.renew

/**
 * The renewed list sorts as the default list does.
 */
internal typealias SortSelectedListener = co.vellezo.offerwall.ui.base.list.SortItemSelectedListener
