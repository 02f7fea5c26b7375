/*
 * Renders a month grid where each item pairs a date string with an optional value, diffed by date
 * through a ListAdapter. Cells outside calDate's month keep their inflated layout. Cells in the
 * month show the day and a divider for the current day. When a value is present they also show a
 * time label. Positive values add a tint and a click that passes the pair to the listener.
 */
package com.selnolio.parttimestudy.ui.report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.ItemCalendarRecordBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toHour
import com.selnolio.parttimestudy.util.toMinute
import com.selnolio.parttimestudy.util.visible
import java.time.LocalDateTime

class CalendarMonthAdapter(private val calDate: String, private val listener: (Pair<String, Int?>) -> Unit) :
    ListAdapter<Pair<String, Int?>, CalendarMonthAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Computed once when the adapter is built, so the today marker stays fixed for the adapter's
     * lifetime.
     */
    private val nowDate = DateTimeUtil.serverDateTime().minusHours(2) // サーバー時刻の2時間前を基準に当日を判定

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Pair<String, Int?>>() {
            // Identity is the date string alone, so a new value for the same date is treated as a
            // change rather than a remove and insert.
            override fun areItemsTheSame(oldItem: Pair<String, Int?>, newItem: Pair<String, Int?>): Boolean {
                return oldItem.first == newItem.first
            }

            override fun areContentsTheSame(oldItem: Pair<String, Int?>, newItem: Pair<String, Int?>): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class ViewHolder(private val binding: ItemCalendarRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Pair<String, Int?>) {
            // Only the two-digit month is compared, not the year; padding days from adjacent
            // months are left unfilled.
            if(DateTimeUtil.dateParse(DateTimeUtil.convertDate(calDate), "MM") == DateTimeUtil.dateParse(DateTimeUtil.convertDate(data.first), "MM")) {
                binding.root.visible()
                binding.dateTV.text = DateTimeUtil.dateParse(data.first, "d")

                if(DateTimeUtil.dateTimeParse(nowDate, "yyyy-MM-dd") == data.first) binding.todayDivider.visible()

                if(data.second != null) {
                    binding.timeTV.visible()
                    // Hour and minute parts are each padded to two digits, so 5 and 7 become
                    // 05:07.
                    binding.timeTV.text = "${data.second!!.toHour()?.padStart(2, '0')}:${data.second!!.toMinute()?.padStart(2, '0')}"

                    // A zero value still shows its time but gets no pencil, colour, tint or click.
                    if(data.second!! > 0) {
                        binding.pencilIV.setImageResource(R.drawable.ic_pencil_on_32)
                        binding.timeTV.setTextColor(itemView.context.getColor(R.color.purple_50))
                        binding.root.isEnabled = true
                        binding.root.throttleClick {
                            listener(data)
                        }
                        // Tint deepens by hour band: 0–3, 4–7, then 8–24; hours above 24 keep the
                        // layout's default tint.
                        when(data.second!!.toHour().toInt()) {
                            in 0..3 -> binding.imageLayout.backgroundTintList = itemView.context.getColorStateList(
                                R.color.purple_20)
                            in 4..7 -> binding.imageLayout.backgroundTintList = itemView.context.getColorStateList(
                                R.color.purple_30)
                            in 8..24 -> binding.imageLayout.backgroundTintList = itemView.context.getColorStateList(
                                R.color.purple_40)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCalendarRecordBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    /**
     * Each position gets its own view type, so holders are not shared between positions; bind sets
     * visibility and tint but never resets them.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
