/*
 * Shows brands in a RecyclerView, one row per brand with its logo and Korean name, and passes the
 * tapped BrandData to the listener given to the constructor. Lists come in through ListAdapter,
 * and DIFF_CALLBACK decides which rows are added, removed or rebound.
 */
package com.selnolio.parttimestudy.ui.commerce.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.ItemBrandBinding
import com.selnolio.parttimestudy.util.throttleClick
import com.valtavia.parttimestudy.data.BrandData

class BrandAdapter(private val listener: (BrandData) -> Unit) :
    ListAdapter<BrandData, BrandAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {
    companion object {
        /**
         * A row keeps its identity while id stays the same; when ids match, full == equality then
         * decides whether the row must be rebound, so any change in a compared field redraws that
         * row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BrandData>() {
            override fun areItemsTheSame(oldItem: BrandData, newItem: BrandData): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: BrandData, newItem: BrandData): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The bound view is taken straight from the item at this position, so a holder shows
        // whatever the current list holds there.
        getItem(position)?.let { holder.bind(it) }
    }

    inner class ViewHolder(private val binding: ItemBrandBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The logo is center-cropped into brandIV, and ic_start_commerce is shown if the load
         * fails; Glide is started from the item view's context.
         */
        fun bind(data: BrandData) {
            /**
             * Glide image Load
             * */
            Glide.with(itemView.context)
                .load(data.logoImageUrl)
                .transform(CenterCrop())
                .error(R.drawable.ic_start_commerce)
                .into(binding.brandIV)
            binding.brandNameTV.text = data.brandNameKor

            // A new handler that captures this bind's data is set each time, so a recycled holder
            // reports the brand it shows now, not one it showed before.
            binding.root.throttleClick {
                listener(data)
            }

        }
    }
}
