package co.vellezo.offerwall.data

/**
 * What the list pager loads first: the ads, the tabs and the popups.
 */
internal data class ListPagerEntity(
    val ads: List<Ad>,
    val tabs: List<Tab>?,
    val popupEntities: List<PopupEntity>
)
