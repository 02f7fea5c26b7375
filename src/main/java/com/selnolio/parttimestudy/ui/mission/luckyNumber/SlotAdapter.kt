/*
 * Feeds one slot reel: a ListAdapter of strings where each item becomes one page or row with the
 * string as its text. The acquire screen submits 1 to 45 for a ViewPager2, and the winning screen
 * submits a single number.
 */
package com.selnolio.parttimestudy.ui.mission.luckyNumber

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.databinding.ItemSlotNumBinding

/** The numbers on one slot reel, one per page. */
class SlotAdapter : ListAdapter<String, SlotAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            // Items match by value, so equal strings in one list are treated as the same item by
            // the diff.
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSlotNumBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.titleTV.text = getItem(position)
    }

    class ViewHolder(val binding: ItemSlotNumBinding) : RecyclerView.ViewHolder(binding.root)
}
