/*
 * Shows the list of application history rows. Items are diffed by key, and each row is inflated as
 * its own binding. Binding sets the date, the name, a click callback and either a canceled or a
 * normal style. Each holder keeps the layout's default title colors and cancel-label visibility,
 * so a row reused after showing a canceled item can be put back to normal.
 */
package com.selnolio.parttimestudy.ui.mypage.history

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.ItemApplyHistoryBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.ApplyData

class HistoryApplyAdapter( private val listener: (ApplyData) -> Unit
) : ListAdapter<ApplyData, HistoryApplyAdapter.ViewHolder>(DIFF_CALLBACK){

    companion object{
        /**
         * Rows with the same key count as the same entry, and a change in any data class field
         * makes the row rebind rather than move.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ApplyData>(){
            override fun areItemsTheSame(oldItem: ApplyData, newItem: ApplyData): Boolean {
                return oldItem.key == newItem.key
            }

            override fun areContentsTheSame(oldItem: ApplyData, newItem: ApplyData): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemApplyHistoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    /**
     * Returning the position makes every position its own view type, so RecyclerView reuses a
     * holder only for that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(private val binding : ItemApplyHistoryBinding) : RecyclerView.ViewHolder(binding.root){
        /**
         * These are captured once from the freshly inflated layout, before any bind changes them,
         * so that the non-canceled branch can restore them.
         */
        private val defaultTitleColors = binding.titleTV.textColors
        private val defaultCancelVisibility = binding.applyCancelTV.visibility

        fun bind(data: ApplyData){
            binding.dateTV.text = DateTimeUtil.dateTimeParse(data.payAt,"M월 d일") + " 신청"
            binding.titleTV.text = data.name

            // The listener is set again on every bind, so a reused holder reports the item it
            // currently shows.
            binding.root.throttleClick {listener.invoke(data)}

            if (data.orderStatus == "ORDER_CANCELED"){
                binding.applyCancelTV.visible()
                binding.titleTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.gray40))
                // Bitwise OR adds strikethrough and keeps the other paint flags, and the else
                // branch masks out only that one bit.
                binding.titleTV.paintFlags = binding.titleTV.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                binding.applyCancelTV.visibility = defaultCancelVisibility
                binding.titleTV.setTextColor(defaultTitleColors)
                binding.titleTV.paintFlags = binding.titleTV.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }
    }
}
