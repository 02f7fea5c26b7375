/*
 * Shows lucky-number history rows through a ListAdapter that diffs each submitted list with
 * DIFF_CALLBACK. ViewHolder.bind formats the date and fills six number cells, and a tap on a row
 * passes that row's pair to listener.
 */
package com.selnolio.parttimestudy.ui.mission.luckyNumber

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.databinding.ItemHistoryBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.throttleClick

/**
 * Lucky-number history rows: (yyyy-MM-dd date, the numbers drawn that day as a list). A day with
 * no numbers shows dashes. A tap on a row goes to listener.
 */
class HistoryAdapter(
    private val listener: (Pair<String, Any?>) -> Unit
) : ListAdapter<Pair<String, Any?>, HistoryAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Pair<String, Any?>>() {
            // Rows match by date string alone, so two entries with the same date count as one item
            // when diffing.
            override fun areItemsTheSame(oldItem: Pair<String, Any?>, newItem: Pair<String, Any?>) = oldItem.first == newItem.first
            // Pair equality compares the second value with its own equals; for a List that is
            // element by element.
            override fun areContentsTheSame(oldItem: Pair<String, Any?>, newItem: Pair<String, Any?>) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(private val binding: ItemHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Pair<String, Any?>) = with(binding) {
            luckyNumberTitle.text = DateTimeUtil.dateParse(data.first, "M/d (E)")
            // A null or non-List second value becomes an empty list, so all six cells show "-".
            // For example, listOf(3, 17) gives 3, 17, -, -, -, -, and numbers past the sixth are
            // not shown.
            val numbers = (data.second as? List<*>).orEmpty()
            listOf(numberTV1, numberTV2, numberTV3, numberTV4, numberTV5, numberTV6).forEachIndexed { i, view ->
                view.text = numbers.getOrNull(i)?.toString() ?: "-"
            }
            root.throttleClick { listener(data) }
        }
    }
}
