/*
 * Shows a list of strings as tappable tags in a RecyclerView. Each row prints its string behind a
 * "#" and passes the raw string to clickListener when tapped. Lists handed to ListAdapter are
 * diffed with DIFF_CALLBACK, so rows are added, removed or rebound by plain string equality. Two
 * equal strings in one list therefore count as the same item.
 */
package com.selnolio.parttimestudy.ui.mainChallenge.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.databinding.ItemChallengePopularBinding
import com.selnolio.parttimestudy.util.throttleClick

class ChallengePopularAdapter(private val clickListener: (String) -> Unit) : ListAdapter<String, ChallengePopularAdapter.ViewHolder>(DIFF_CALLBACK) {

    inner class ViewHolder(private val binding: ItemChallengePopularBinding) : RecyclerView.ViewHolder(binding.root)
    {
        fun bind(
            data: String
        ){
            // Only the label gets the prefix: for "math" the row reads "#math", while the listener
            // still receives "math".
            binding.popularTV.text = "#${data}"
            // The click handler is set again on every bind, so a recycled row always reports the
            // string it currently shows rather than one from an earlier position.
            binding.root.throttleClick {
                clickListener.invoke(data)
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(ItemChallengePopularBinding.inflate(
        LayoutInflater.from(parent.context), parent, false))
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position) ?: return)
    }

    companion object{
        /**
         * Two equal strings count as the same item, and full equality then decides
         * whether the row is rebound.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>(){
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }
}
