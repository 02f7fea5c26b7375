/*
 * Draws a strip of day cells from pairs of a date string and optional schedule data. Days with a
 * schedule show their achievement percentage and report an index to the listener. Before each
 * bind, onBindViewHolder sets itemPosition to the number of scheduled days earlier in the list,
 * and bind copies that value into the click handler. Days that started before the server time,
 * read once at construction, are drawn highlighted. Those days also notify the listener with false
 * on every bind, while a click notifies it with true.
 */
package com.selnolio.parttimestudy.ui.myChallenge.detail.circle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.ItemChallengeDailyCalendarDateBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.getDayOfWeekString
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.DetailScheduleData
import java.time.LocalDateTime

/**
 * The Int is the day's index among scheduled days only. The Boolean is true for a click and false
 * for the notice sent while binding a started day.
 */
class CalendarWeekAdapter(
    private val listener: ((Pair<Int,Boolean>) -> Unit)? = null
) : ListAdapter<Pair<String, DetailScheduleData?>, CalendarWeekAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Pair<String, DetailScheduleData?>>() {
            override fun areItemsTheSame(oldItem: Pair<String, DetailScheduleData?>, newItem: Pair<String, DetailScheduleData?>): Boolean {
                return oldItem.first == newItem.first
            }
            override fun areContentsTheSame(oldItem: Pair<String, DetailScheduleData?>, newItem: Pair<String, DetailScheduleData?>): Boolean {
                return oldItem == newItem
            }
        }
    }

    private val serverDT: LocalDateTime = DateTimeUtil.serverDateTime()
    /**
     * The index passed to the listener: the number of scheduled days before the bound one, set
     * for each bind, so a rebound day keeps its index.
     */
    private var itemPosition = 0
    inner class ViewHolder(private val binding: ItemChallengeDailyCalendarDateBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These are the inflated colours and background, kept so each bind can undo the styling
         * left by a previous day on this recycled holder.
         */
        private val defaultDayColors = binding.dateTV.textColors
        private val defaultNumBackground = binding.dateNumTV.background
        private val defaultNumColors = binding.dateNumTV.textColors
        private val defaultPerColors = binding.datePerTV.textColors
        fun bind(data: Pair<String,DetailScheduleData?>) {

            binding.dateTV.text = data.first.getDayOfWeekString()
            binding.dateTV.setTextColor(defaultDayColors)
            binding.dateNumTV.text = DateTimeUtil.dateParse(data.first, "dd")
            binding.dateNumTV.background = defaultNumBackground
            binding.dateNumTV.setTextColor(defaultNumColors)
            binding.datePerTV.setTextColor(defaultPerColors)
            // The old click handler is cleared so that a recycled cell for an unscheduled day does
            // not keep the previous day's click.
            binding.root.setOnClickListener(null)
            binding.datePerTV.gone()

            data.second?.let {
                // The index is copied into a local val so the click lambda keeps this day's index
                // even after itemPosition changes.
                val position = itemPosition++
                val startTime = DateTimeUtil.convertDateTime(it.startedAt)
                binding.datePerTV.visible()
                binding.datePerTV.text = "${it.achievementPercentage}%"
                binding.dateNumTV.setBackgroundResource(R.drawable.circle_lightgray3)
                binding.dateNumTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
                // This notice fires on every bind of a started day, so the listener can receive
                // the same index more than once as cells rebind.
                if(startTime.isBefore(serverDT)) {
                    binding.dateNumTV.setBackgroundResource(R.drawable.dr_radius24_solid_purple)
                    binding.dateNumTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                    binding.datePerTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.purple_50))
                    listener?.invoke(Pair(position,false))
                }
                binding.root.throttleClick {
                    listener?.invoke(Pair(position,true))
                }
            }

            // These checks run after the reset and the schedule styling, so the two compared day
            // names always end with blue or red text.
            if(data.first.getDayOfWeekString() == "토") binding.dateTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.blue_50))
            if(data.first.getDayOfWeekString() == "일") binding.dateTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.red_50))
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChallengeDailyCalendarDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            // For example, with the list [null, A, null, B], binding position 3 counts one
            // scheduled day before it, so B gets index 1.
            itemPosition = currentList.take(position).count { day -> day.second != null }
            holder.bind(it)
        }
    }

}
