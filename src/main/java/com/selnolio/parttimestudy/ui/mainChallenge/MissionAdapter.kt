/*
 * Shows a list of MissionListData as RecyclerView rows. The ListAdapter diffs each submitted list
 * with DIFF_CALLBACK, and onCreateViewHolder inflates an ItemMissionBinding for each row.
 * onBindViewHolder passes each item to ViewHolder.bind, which loads the thumbnail and sets a
 * throttled click that calls the constructor's listener with that row's item.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.databinding.ItemMissionBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.valtavia.parttimestudy.data.MissionListData
import java.time.LocalDateTime

/**
 * listener gets the MissionListData of the tapped row, and the adapter keeps no selection state of
 * its own.
 */
class MissionAdapter(
    private val listener: (MissionListData) -> Unit) :
        ListAdapter<MissionListData, MissionAdapter.ViewHolder>(DIFF_CALLBACK) {

    val serverDateTime: LocalDateTime = DateTimeUtil.serverDateTime()

    companion object {
        // Rows with the same id count as one item, so DiffUtil treats an edit as a change, not a
        // removal plus an insertion. Full equality then decides whether the row is bound again.
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MissionListData>() {
            override fun areItemsTheSame(oldItem: MissionListData, newItem: MissionListData): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: MissionListData, newItem: MissionListData): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemMissionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    /**
     * The class is inner so that bind can reach the adapter's listener.
     */
    inner class ViewHolder(private val binding: ItemMissionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: MissionListData) {
            with(binding) {
                // The thumbnail gets the same 40 radius on all four corners.
                GlideUtil.glide(itemView.context, data.thumbnailImageUrl ,this.imageIV, RequestOptions.bitmapTransform(GranularRoundedCorners(40F, 40F, 40F, 40F)))

                // Each bind replaces the click handler, so a recycled row reports its current item
                // and never an earlier one.
                root.throttleClick{
                    listener(data)
                }
            }
        }

    }
}
