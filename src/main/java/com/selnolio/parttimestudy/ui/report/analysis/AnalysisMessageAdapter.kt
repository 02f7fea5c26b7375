/*
 * A RecyclerView ListAdapter over plain message strings, one row each. Because a string is both
 * its identity and its content, DiffUtil treats equal texts as the same item, and a changed text
 * counts as a removal plus an insertion.
 */
package com.selnolio.parttimestudy.ui.report.analysis

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.databinding.ItemAnalysisMessageBinding

/**
 * The analysis feed messages of the selected category, one row each.
 */
class AnalysisMessageAdapter : ListAdapter<String, AnalysisMessageAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            // Identity is the text itself, so duplicate messages look like the same item to
            // DiffUtil.
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        }
    }

    inner class ViewHolder(private val binding: ItemAnalysisMessageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: String) {
            // The row shows the message text unchanged.
            binding.messageTV.text = message
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemAnalysisMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list last given to submitList.
        holder.bind(getItem(position))
    }
}
