/*
 * Shows calendar days in a RecyclerView, where each item is a Triple of a date string, a flag and
 * an hour string. ListAdapter diffs submitted lists with DIFF_CALLBACK. onBindViewHolder hands
 * each item to ViewHolder.bind, which first restores the cell's inflated defaults and then adds
 * weekend colors, flagged-day styling and, when the adapter is built with isActive true, an hour
 * label. Only flagged days forward clicks, passing their Triple to the listener.
 */
package com.selnolio.parttimestudy.ui.scheduleNotification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.ItemCalendarBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.color
import com.selnolio.parttimestudy.util.getDayOfWeekString
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible

class CalendarAdapter (
    private val isActive : Boolean,
    private val listener: (component1: Triple<String,Boolean,String>)->Unit
) : ListAdapter<Triple<String,Boolean,String>, CalendarAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Both callbacks compare whole Triples, so a changed flag or hour makes DiffUtil treat the
         * day as removed and reinserted rather than updated in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Triple<String,Boolean,String>>() {
            override fun areItemsTheSame(
                oldItem: Triple<String,Boolean,String>,
                newItem: Triple<String,Boolean,String>
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Triple<String,Boolean,String>,
                newItem: Triple<String,Boolean,String>
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemCalendarBinding.inflate(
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

    inner class ViewHolder(private val binding: ItemCalendarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * These are captured once from the freshly inflated layout. bind copies them back first,
         * so a recycled holder keeps no color, background, click handler, shadow or time from its
         * previous item.
         */
        private val defaultDateColors = binding.dateTV.textColors
        private val defaultWeekColors = binding.weekTV.textColors
        private val defaultBackground = binding.weekLayout.background
        private val defaultClickable = binding.weekLayout.isClickable
        private val defaultShadowVisibility = binding.dateShadowIV.visibility
        private val defaultTimeVisibility = binding.timeTV.visibility

        fun bind(data: Triple<String,Boolean,String>) {
            binding.dateTV.setTextColor(defaultDateColors)
            binding.weekTV.setTextColor(defaultWeekColors)
            binding.weekLayout.background = defaultBackground
            // setOnClickListener marks the view clickable even with null, so the next line
            // restores the inflated clickable state; unflagged cells must not keep an earlier
            // item's click.
            binding.weekLayout.setOnClickListener(null)
            binding.weekLayout.isClickable = defaultClickable
            binding.dateShadowIV.visibility = defaultShadowVisibility
            binding.timeTV.visibility = defaultTimeVisibility
            binding.dateTV.text = DateTimeUtil.dateParse(data.component1(),"d")
            val week = data.component1().getDayOfWeekString()
            binding.weekTV.text = week
                // Every item gets the faded blue for Saturday or faded red for Sunday; weekdays
                // keep the restored default.
                if(week == "토") {
                    binding.weekTV.setTextColor(itemView.context.color(R.color.blue50_alpha50))
                } else if (week == "일"){
                    binding.weekTV.setTextColor(itemView.context.color(R.color.red50_alpha50))
                }
            // A flagged day overrides the weekday color with full blue, red or gray, turns the
            // date black and gets the outlined background and a throttled click.
            if(data.component2()) {
                if(week == "토") {
                    binding.weekTV.setTextColor(itemView.context.color(R.color.blue_50))
                } else if (week == "일"){
                    binding.weekTV.setTextColor(itemView.context.color(R.color.red_50))
                } else {binding.weekTV.setTextColor(itemView.context.color(R.color.gray50))}
                binding.dateTV.setTextColor(itemView.context.color(R.color.black))
                binding.weekLayout.setBackgroundResource(R.drawable.bg_rect_light_gray4_stroke_1dp_r24)
                binding.weekLayout.throttleClick { listener(data) }
                if(isActive) {
                    // An empty hour string leaves the outlined style. A non-empty one drops the
                    // background, whitens the weekday and shows the shadow and time.
                    if(data.component3().isNotEmpty()) {
                        binding.weekLayout.setBackgroundResource(0)
                        binding.weekTV.setTextColor(itemView.context.color(R.color.white))
                        binding.dateShadowIV.visible()
                        binding.timeTV.visible()
                        // hour of day (0-23) shown in 12-hour AM/PM form
                        val time = data.component3().toInt()
                        // For example, "15" gives 오후 3시, "12" stays 오후 12시 and "9" gives 오전 9시; a
                        // non-numeric string makes toInt throw.
                        if(time > 11) {
                            if(time==12) {
                                binding.timeTV.text = "오후 ${time}시"
                            } else {
                                binding.timeTV.text = "오후 ${time - 12}시"
                            }
                        } else {
                            binding.timeTV.text = "오전 ${time}시"
                        }
                    }
                }
            }
        }

    }


}
