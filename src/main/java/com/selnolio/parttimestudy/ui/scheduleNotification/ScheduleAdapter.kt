/*
 * Lists schedule notification entries as RecyclerView rows, each with a challenge name, a
 * start–end date range, an enabled icon and a status badge. ListAdapter diffs submitted lists with
 * DIFF_CALLBACK. onCreateViewHolder inflates a row, and onBindViewHolder passes the item to
 * ViewHolder.bind, which sets each styled property in both branches so recycled rows carry nothing
 * over. A throttled row click hands the bound item to the listener.
 */
package com.selnolio.parttimestudy.ui.scheduleNotification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.ItemScheduleNotificationBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.valtavia.parttimestudy.data.ScheduleNotificationListData

class ScheduleAdapter (
    private val listener: (component1: ScheduleNotificationListData)->Unit
) : ListAdapter<ScheduleNotificationListData, ScheduleAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Whole-object equality in both callbacks means any changed field makes DiffUtil treat the
         * entry as removed and reinserted, not changed.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ScheduleNotificationListData>() {
            override fun areItemsTheSame(
                oldItem: ScheduleNotificationListData,
                newItem: ScheduleNotificationListData
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: ScheduleNotificationListData,
                newItem: ScheduleNotificationListData
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemScheduleNotificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position) ?: return
        holder.bind(data)
    }

    inner class ViewHolder(private val binding: ItemScheduleNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ScheduleNotificationListData) {
            binding.nameTV.text = data.challengeName
            // Each date is passed through convertDate and then dateParse with pattern "M/d", so
            // the text reads like "3/1 ~ 3/31".
            binding.dateTV.text = "${DateTimeUtil.dateParse(DateTimeUtil.convertDate(data.startDate),"M/d")} ~ ${DateTimeUtil.dateParse(DateTimeUtil.convertDate(data.endDate),"M/d")}"
            if(data.enabled) {
                // Only the start icon depends on enabled; the end icon is the right arrow either
                // way.
                binding.nameTV.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_schedule_true,0,R.drawable.ic_arrow_right,0)
            } else {
                binding.nameTV.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_schedule_false,0,R.drawable.ic_arrow_right,0)
            }
            // Only the exact string "READY" shows the gray not-started badge. Every other status
            // value shows the green in-progress badge. Both branches set text, color and
            // background tint, so a recycled row never keeps the previous badge's look.
            if(data.challengerStatus == "READY") {
                binding.statusTV.text = "시작 전"
                binding.statusTV.setTextColor(ContextCompat.getColor(itemView.context,R.color.gray50))
                binding.statusTV.backgroundTintList = ContextCompat.getColorStateList(itemView.context,R.color.gray20)
            } else {
                binding.statusTV.text = "진행 중"
                binding.statusTV.setTextColor(ContextCompat.getColor(itemView.context,R.color.green_50))
                binding.statusTV.backgroundTintList = ContextCompat.getColorStateList(itemView.context,R.color.green_10)
            }
            // The handler is set again on every bind so that it captures this row's current item
            // rather than one bound earlier.
            binding.root.throttleClick {
                listener(data)
            }
        }

    }


}
