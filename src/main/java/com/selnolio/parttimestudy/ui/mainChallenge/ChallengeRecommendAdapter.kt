/*
 * Shows recommended items as thumbnail tiles in a RecyclerView and reports taps back to the
 * caller. Lists arrive through ListAdapter's submitList. The diff callback decides which rows
 * change. Each row inflates its binding once, and bind loads the image and wires the click to the
 * constructor's listener.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.databinding.ItemRecommendBinding
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.valtavia.parttimestudy.data.RecommendTypeData

class ChallengeRecommendAdapter(
    private val listener: (RecommendTypeData) -> Unit
) : ListAdapter<RecommendTypeData, ChallengeRecommendAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Rows are matched by id. A matched row is rebound only when the whole object differs by
         * equality, so a changed field under the same id updates that row in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RecommendTypeData>() {
            override fun areItemsTheSame(
                oldItem: RecommendTypeData,
                newItem: RecommendTypeData
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: RecommendTypeData,
                newItem: RecommendTypeData
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRecommendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position) ?: return
        holder.bind(data)
    }

    inner class ViewHolder(
        private val binding: ItemRecommendBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: RecommendTypeData) = with(binding) {
            val context = itemView.context
            data.apply {
                // Center-cropping fills recommendIV completely, trimming whichever side of the
                // thumbnail overflows.
                GlideUtil.glide(
                    context,
                    mainThumbnailImageUrl,
                    recommendIV,
                    RequestOptions().transform(CenterCrop())
                )
                // Inside data.apply the innermost receiver is data, so this passes the bound item
                // itself to the listener, not the binding.
                root.throttleClick { listener(this) }
            }
        }

    }
}
