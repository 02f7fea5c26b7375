/*
 * Click listener that passes the holder's current adapter position and ignores clicks while the
 * position is NO_POSITION.
 */
package co.vellezo.offerwall.utils

import androidx.recyclerview.widget.RecyclerView

internal fun RecyclerView.ViewHolder.setItemViewOnClickListener(onAction: (Int) -> Unit) {
    itemView.setOnClickListener {
        val index = adapterPosition
        if (index != RecyclerView.NO_POSITION) {
            onAction(index)
        }
    }
}
