package co.vellezo.offerwall.ui.base.recyclerview

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

// Reports an endless item count when there is more than one item and maps positions cyclically onto the current list.
internal abstract class VellezoOfwInfinityAdapter<T, VH : RecyclerView.ViewHolder> (
        diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, VH>(diffCallback) {
    override fun getItemCount(): Int = if (currentList.size > 1) Int.MAX_VALUE else super.getItemCount()
    override fun getItem(position: Int): T = super.getItem(getAbsolutePosition(position))

    /**
     * With 3 items, position 601 maps to index 1.
     */
    fun getAbsolutePosition(position: Int) = if (currentList.size > 1) position % currentList.size else 0
    /**
     * A multiple of the size, so it lands on index 0 with room to scroll back; 3 items give 600.
     */
    fun getInfinityFirstPosition() = if (currentList.size > 1) currentList.size * 200 else 0

}
