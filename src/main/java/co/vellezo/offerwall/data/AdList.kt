/*
 * Body of the ads call; tabs stays null when the server omits them.
 */
package co.vellezo.offerwall.data

data class AdList(
    val ads: List<Ad> = emptyList(),
    val tabs: List<Tab>? = null
)
