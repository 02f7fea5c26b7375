package co.vellezo.offerwall.data

import com.google.gson.annotations.JsonAdapter

/**
 * A page of the offerwall. A BRAND tab shows its viewItems as the brand header.
 */
data class Tab(
    val name: String = "",
    val slug: String = "",
    @JsonAdapter(AdListDisplayTypeDeserializer::class)
    val adListDisplayTypeId: AdListDisplayType = AdListDisplayType.NORMAL,
    val viewItems: TabViewItems? = null
)
