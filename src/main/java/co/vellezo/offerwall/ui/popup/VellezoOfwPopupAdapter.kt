/*
 * Shows popup entries as a repeating list of image or ad rows: getItemViewType turns each entry's
 * subtype into a PopupType ordinal, onCreateViewHolder builds the matching holder and wires
 * clicks, and onBindViewHolder casts the entry back to that subtype.
 */
package co.vellezo.offerwall.ui.popup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.vellezo.offerwall.R
import co.vellezo.offerwall.data.PopupEntity
import co.vellezo.offerwall.ui.base.recyclerview.VellezoOfwInfinityAdapter
import co.vellezo.offerwall.utils.setItemViewOnClickListener

internal class VellezoOfwPopupAdapter(
        private val onPopupClick: ((PopupEntity, Int) -> Unit)? = null
) : VellezoOfwInfinityAdapter<PopupEntity, RecyclerView.ViewHolder>(PopupDataDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than the two PopupType ordinals throws IllegalArgumentException.
        return when (viewType) {
            PopupType.IMAGE.ordinal -> VellezoOfwPopupImageViewHolder(inflater.inflate(R.layout.vellezo_ofw_popup_image_item, parent, false))
                    .onPopupClick()
            PopupType.AD.ordinal -> VellezoOfwPopupAdViewHolder(inflater.inflate(R.layout.vellezo_ofw_popup_ad_item, parent, false))
                    .onPopupClick()
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    private fun <T : RecyclerView.ViewHolder> T.onPopupClick(): T = apply {
        setItemViewOnClickListener {
            // getItem wraps the position onto the current list: with three entries, a click at 601
            // gives entry 1 and position 601 % 3 = 1.
            val popupData = getItem(it)
            val absolutePosition = getAbsolutePosition(it)
            // Without a callback the click is ignored.
            onPopupClick?.invoke(popupData, absolutePosition)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        // The casts hold because getItemViewType chose the holder from this same entry's subtype.
        when (holder) {
            is VellezoOfwPopupImageViewHolder -> holder.bind(data as PopupEntity.Image)
            is VellezoOfwPopupAdViewHolder -> holder.bind(data as PopupEntity.Ad)
        }
    }

    override fun getItemViewType(position: Int): Int =
            when (getItem(position)) {
                is PopupEntity.Image -> PopupType.IMAGE.ordinal
                is PopupEntity.Ad ->  PopupType.AD.ordinal
            }
}
