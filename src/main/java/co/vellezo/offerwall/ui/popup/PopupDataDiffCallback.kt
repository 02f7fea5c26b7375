/*
 * Tells the list differ whether two popup entries are the same item and whether their shown data
 * is unchanged.
 */
package co.vellezo.offerwall.ui.popup

import androidx.recyclerview.widget.DiffUtil

import co.vellezo.offerwall.data.PopupEntity

internal class PopupDataDiffCallback : DiffUtil.ItemCallback<PopupEntity>() {

    /**
     * Image and Ad entries match by id alone, so an edited entry is updated in place; any other
     * pairing falls back to full equality.
     */
    override fun areItemsTheSame(oldItem: PopupEntity, newItem: PopupEntity): Boolean {
        return if (oldItem is PopupEntity.Image && newItem is PopupEntity.Image) {
            oldItem.id == newItem.id
        } else if (oldItem is PopupEntity.Ad && newItem is PopupEntity.Ad) {
            oldItem.id == newItem.id
        } else {
            oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItem: PopupEntity, newItem: PopupEntity): Boolean {
        return oldItem == newItem
    }
}
