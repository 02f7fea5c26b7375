/*
 * Binds a list of tag strings to ItemTagBinding rows. ListAdapter diffs each submitted list
 * against the previous one on a background thread before it updates the rows.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.databinding.ItemTagBinding

/**
 * Shows a challenge's tags ("오늘 바로 시작", "시작일 선택", ...) as a row of chips.
 */
class ChallengeTagAdapter : ListAdapter<String, ChallengeTagAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            // Identity and content are both plain string equality, so duplicate tags count as the
            // same item, and a changed tag shows as a removal plus an insertion.
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemTagBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(tag: String) {
            binding.tagTitle.text = tag
        }
    }
}
