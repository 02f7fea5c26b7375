/*
 * Binds a brand-list toolbox row: it hides the tag list, shows the total reward using the
 * top-priority reward type's name and unit, and fills a sort spinner with the parsed name of every
 * Ad.SortType. The spinner opens on the toolbox's selected sort value. Each selection is passed to
 * the optional callback as the SortType for that position.
 */
package co.vellezo.offerwall.ui.base.brandlist

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.vellezo.offerwall.R
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.BrandItemType
import co.vellezo.offerwall.utils.RewardTypeManager

import com.nbt.oss.barista.tabs.ANTagListView

internal class ToolboxViewHolder(
    view: View,
    private val onSortChanged: ((sortType: Ad.SortType) -> Unit)? = null
) : RecyclerView.ViewHolder(view) {

    private val tagListView by lazy { view.findViewById<ANTagListView>(R.id.tagListView) }
    private val sortButton by lazy { view.findViewById<Spinner>(R.id.btn_sort) }
    private val rewardLabel by lazy { view.findViewById<TextView>(R.id.totalRewardLabel) }

    fun bind(toolbox: BrandItemType.Toolbox) {
        tagListView.visibility = View.GONE

        // If no reward type comes back, the label keeps the text it already had.
        RewardTypeManager.getTopPriorityRewardType()?.let {
            // The name is dropped when it equals the unit so it is not shown twice. For example,
            // name X, unit Y and rewards 1200 give "X 1,200Y".
            val unitString = if (it.unit != it.name) "${it.name} " else ""
            val formatString = "${unitString}%,d${it.unit}"
            val formattedString = String.format(formatString, toolbox.rewards)
            rewardLabel.text = formattedString
        }

        var sorts = Ad.SortType.values().map { it.parsedName }
        val adapter = ArrayAdapter(
            itemView.context,
            R.layout.vellezo_spinner,
            sorts
        )
        adapter.setDropDownViewResource(R.layout.adsion_spinner_dropdown_item)
        sortButton.adapter = adapter
        // The selection index is the sort type's value. This only matches the list when values
        // equal positions in values() order, which fromValue(position) below also assumes.
        sortButton.setSelection(toolbox.selectedSortType.value)
        sortButton.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onSortChanged?.invoke(Ad.SortType.fromValue(position))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
}
