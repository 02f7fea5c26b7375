/*
 * Holds a row view with no fields and no data binding.
 */
package co.vellezo.offerwall.ui.base.brandlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
