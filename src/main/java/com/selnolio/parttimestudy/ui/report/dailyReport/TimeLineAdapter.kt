/*
 * Binds the day's filmings to timeline rows through a ListAdapter. DiffUtil compares each new list
 * against the old one, keying items by their start time and rebinding only those whose data
 * differs. Each row shows the time span, the study minutes and a peak-time tint.
 */
package com.selnolio.parttimestudy.ui.report.dailyReport

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.ItemTimeLineBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.minuteToHhMm
import com.valtavia.parttimestudy.data.DailyFilmingData

/**
 * The day's filmings in order, each with its span and study minutes; peak-time filmings are tinted.
 */
class TimeLineAdapter : ListAdapter<DailyFilmingData, TimeLineAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DailyFilmingData>() {
            // Start time is the identity, so two filmings starting at the same moment are treated
            // as one item when diffing.
            override fun areItemsTheSame(oldItem: DailyFilmingData, newItem: DailyFilmingData): Boolean =
                oldItem.startedAt == newItem.startedAt

            // Uses equals, so any changed field causes the row to be rebound.
            override fun areContentsTheSame(oldItem: DailyFilmingData, newItem: DailyFilmingData): Boolean = oldItem == newItem
        }
    }

    inner class ViewHolder(private val binding: ItemTimeLineBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: DailyFilmingData) {
            // Shows the span as "HH:mm ~ HH:mm", built from the start and finish timestamps.
            binding.timeTV.text = "${DateTimeUtil.dateTimeParse(data.startedAt, "HH:mm")} ~ ${DateTimeUtil.dateTimeParse(data.finishedAt, "HH:mm")}"
            // The colour is set on both branches because holders are reused. A recycled holder
            // from a peak-time row would otherwise keep its purple tint.
            binding.timeTV.setTextColor(itemView.context.getColor(if (data.isPeekTime) R.color.purple_50 else R.color.black))
            binding.studyTimeTV.text = data.studyMinutes.minuteToHhMm()
        }
    }

    /**
     * Passes false for attach, because the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemTimeLineBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
