package co.vellezo.offerwall.ui.base.list

import com.nbt.oss.barista.tabs.ANTagItem
import com.nbt.oss.barista.tabs.ANTagListView

/**
 * Filters the list by the tag tapped in the header; a tag is known by its slug.
 */
internal class TagSelectedListener(private val fragment: DefaultOfwListFragment) : ANTagListView.OnTagSelectedListener {
    override fun onTagSelected(item: ANTagItem) {
        fragment.presenter.changeDataSet(item.id ?: "all")
    }
}
