/*
 * Shows study cafe spots in a RecyclerView list. A list submitted to the ListAdapter is compared
 * with DIFF_CALLBACK, each row is inflated from ItemSearchStudyCafeBinding and filled by
 * ViewHolder.bind, and a tap on a row passes that row's StudyCafeSpotData to the listener given to
 * the constructor.
 */
package com.selnolio.parttimestudy.ui.studyCafe.bottomDialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.databinding.ItemSearchStudyCafeBinding
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.valtavia.parttimestudy.data.StudyCafeSpotData

class SpotAdapter(private val listener: (StudyCafeSpotData) -> Unit) : ListAdapter<StudyCafeSpotData, SpotAdapter.ViewHolder>(
    DIFF_CALLBACK) {

    companion object{
        /**
         * Rows count as the same item when their ids match, so an item that keeps its id but
         * changes fields is updated in place rather than removed and reinserted; it is redrawn
         * only when equals reports a difference.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<StudyCafeSpotData>() {
            override fun areItemsTheSame(oldItem: StudyCafeSpotData, newItem: StudyCafeSpotData): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: StudyCafeSpotData, newItem: StudyCafeSpotData): Boolean {
                return oldItem == newItem
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSearchStudyCafeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    inner class ViewHolder(private val binding: ItemSearchStudyCafeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: StudyCafeSpotData) {
            // The image request gets a 100 by 100 size pair and a transform that rounds all four
            // corners with radius 32.
            GlideUtil.glideResize(itemView.context, data.thumbnailUrl, binding.cafeIV, Pair(100, 100), RequestOptions.bitmapTransform(GranularRoundedCorners(32f, 32f, 32f, 32f)))
            binding.nameTV.text = data.name
            binding.locationTV.text = data.address
            binding.distanceTV.text = formatDistance(data.distance)

            // The handler is set again on every bind so that it captures the item now shown in
            // this recycled row, not one bound to it earlier.
            binding.root.throttleClick{
                listener(data)
            }
        }

        /**
         * Values below 1000 are shown in metres, and others are divided by 1000 and shown with one
         * decimal: 999 gives "999 m", and 1500 gives "1.5 km". String.format uses the default
         * locale, so the decimal mark follows the device settings.
         */
        private fun formatDistance(distanceInMeters: Int): String {
            return when {
                distanceInMeters < 1000 -> "$distanceInMeters m"
                else -> String.format("%.1f km", distanceInMeters / 1000.0)
            }
        }

    }
}
