/*
 * Binds the list footer's top button to the optional callback given at construction; with a null
 * callback, taps do nothing.
 */
package co.vellezo.offerwall.ui.base.brandlist

import android.view.View
import android.widget.ImageButton

import androidx.recyclerview.widget.RecyclerView

import co.vellezo.offerwall.R

class FooterViewHolder(
    view: View,
    private val onFooterClick: (() -> Unit)?
) : RecyclerView.ViewHolder(view) {
    private val footerIcon: ImageButton by lazy { view.findViewById(R.id.btn_top) }

    fun bind() {
        footerIcon.setOnClickListener {
            onFooterClick?.invoke()
        }
    }
}
