/*
 * Shows a mixed list of brand banner, toolbox, ad rows, footer and empty rows in a RecyclerView,
 * fed by a list of BrandItemType values that the ListAdapter diffs with BrandListDiffCallback.
 * getItemViewType reports each item's viewType.type, and onCreateViewHolder maps that number back
 * to a layout and holder class, wiring click and sort callbacks as it does. onBindViewHolder then
 * picks the branch by holder class and casts the item at that position to the matching subtype.
 * The create and bind steps must agree: each holder class stands for exactly one BrandItemType
 * subtype.
 */
package co.vellezo.offerwall.ui.base.brandlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.vellezo.offerwall.R
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.BrandItemType
import co.vellezo.offerwall.ui.renew.AOListViewHolder
import co.vellezo.offerwall.utils.setItemViewOnClickListener
import kotlinx.coroutines.CoroutineScope

/**
 * All callbacks are nullable and invoked with ?.invoke, so a null callback makes that click or
 * sort change do nothing; listLifecycleScope goes only to the feed, list and brand list holders.
 */
class BrandListAdapter(
    private val listLifecycleScope: CoroutineScope?,
    private val onListItemClick: ((ad: Ad) -> Unit)? = null,
    private val onSortChanged: ((sortType: Ad.SortType) -> Unit)? = null,
    private val onFooterClick: (() -> Unit)? = null
) : ListAdapter<BrandItemType, RecyclerView.ViewHolder>(BrandListDiffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            BrandItemType.ViewType.BrandBanner.type -> {
                val view =
                    inflater.inflate(R.layout.vellezo_ofw_list_brand_banner_item, parent, false)
                BrandBannerViewHolder(view)
            }

            BrandItemType.ViewType.Toolbox.type -> {
                val view = inflater.inflate(R.layout.vellezo_ofw_view_list_header, parent, false)
                ToolboxViewHolder(view, onSortChanged)
            }

            BrandItemType.ViewType.FeedType.type -> {
                val view = inflater.inflate(R.layout.renew_ofw_list_item, parent, false)
                FeedListViewHolder(view, listLifecycleScope).apply {
                    // The item is read by position when the click happens, not when the holder is
                    // created, so a recycled holder always reports the ad it currently shows.
                    setItemViewOnClickListener { position: Int ->
                        val item = getItem(position) as BrandItemType.FeedType
                        onListItemClick?.invoke(item.ad)
                    }
                }
            }

            BrandItemType.ViewType.ListType.type -> {
                val view = inflater.inflate(R.layout.vellezo_ofw_list_item, parent, false)
                AOListViewHolder(view, listLifecycleScope).apply {
                    setItemViewOnClickListener { position: Int ->
                        val item = getItem(position) as BrandItemType.ListType
                        onListItemClick?.invoke(item.ad)
                    }
                }
            }

            BrandItemType.ViewType.BrandList.type -> {
                val view = inflater.inflate(R.layout.vellezo_ofw_list_brand_list_item, parent, false)
                BrandListViewHolder(view, listLifecycleScope).apply {
                    setItemViewOnClickListener { position: Int ->
                        val item = getItem(position) as BrandItemType.BrandList
                        onListItemClick?.invoke(item.ad)
                    }
                }
            }

            BrandItemType.ViewType.Footer.type -> {
                val view = inflater.inflate(R.layout.vellezo_ofw_list_brand_footer, parent, false)
                FooterViewHolder(view, onFooterClick)
            }

            BrandItemType.ViewType.Empty.type -> {
                val view = inflater.inflate(R.layout.vellezo_ofw_list_item_empty, parent, false)
                EmptyViewHolder(view)
            }

            else -> {
                val view = inflater.inflate(R.layout.vellezo_ofw_list_item_empty, parent, false)
                EmptyViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds only because getItemViewType chose this holder for the item's own view
        // type; a holder class that stood for two subtypes would make the cast throw.
        if (holder is BrandBannerViewHolder) {
            holder.bind(getItem(position) as BrandItemType.BrandBanner)
        } else if (holder is ToolboxViewHolder) {
            holder.bind(getItem(position) as BrandItemType.Toolbox)
        } else if (holder is FeedListViewHolder) {
            holder.bind((getItem(position) as BrandItemType.FeedType).ad)
        } else if (holder is AOListViewHolder) {
            holder.bind((getItem(position) as BrandItemType.ListType).ad)
        } else if (holder is BrandListViewHolder) {
            holder.bind((getItem(position) as BrandItemType.BrandList).ad)
        } else if (holder is FooterViewHolder) {
            holder.bind()
        } else if (holder is EmptyViewHolder) {

        }
    }

    /**
     * The number returned here is the viewType passed to onCreateViewHolder, so it must be one of
     * the BrandItemType.ViewType values to get a real holder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.viewType.type
    }

    /**
     * Exposes the protected getItem so code outside the adapter can look up the entry at a
     * position.
     */
    fun getBrandItem(position: Int): BrandItemType {
        return getItem(position)
    }
}
