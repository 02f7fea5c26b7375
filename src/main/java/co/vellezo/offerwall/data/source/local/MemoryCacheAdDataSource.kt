package co.vellezo.offerwall.data.source.local

import co.vellezo.offerwall.data.AdList
import co.vellezo.offerwall.data.PlacementList

/**
 * Ad lists by where they were loaded for ("ad_list", "native_ad"), and the placements. A dirty
 * cache answers nothing until it is filled again.
 */
internal class MemoryCacheAdDataSource {
    private val adLists = HashMap<String, AdList>()
    private var placements: PlacementList? = null

    var isDirty = false
    var isPlacementDirty = false

    fun getAds(from: String): AdList? = if (isDirty) null else adLists[from]

    fun putAds(from: String, list: AdList) {
        if (isDirty) adLists.clear()
        adLists[from] = list
        isDirty = false
    }

    fun getPlacements(): PlacementList? = if (isPlacementDirty) null else placements

    fun putPlacements(list: PlacementList) {
        placements = list
        isPlacementDirty = false
    }

    fun clear() {
        adLists.clear()
        placements = null
    }
}
