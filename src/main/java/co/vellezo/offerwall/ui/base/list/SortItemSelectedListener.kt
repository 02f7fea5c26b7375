package co.vellezo.offerwall.ui.base.list

import android.view.View
import android.widget.AdapterView
import co.vellezo.offerwall.data.Ad

/**
 * Sorts the list by the sort picked in the header's spinner. Picking the current sort again, as the
 * spinner does when it is laid out, changes nothing.
 */
internal class SortItemSelectedListener(private val fragment: DefaultOfwListFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val sortType = Ad.SortType.fromValue(position)
        if (fragment.presenter.selectedSortType != sortType) {
            fragment.presenter.changeDataSet(sortType)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
