/*
 * Binds a calendar grid where each cell is a Triple of a date string, a selectable flag and an
 * optional schedule. Cells that are selectable or already carry an applyDate turn black and call
 * clickListener with the date and whether the cell is still unapplied. Applied cells are styled by
 * matching applyDate against the three dates in checkLocate. The start and end dates get a filled
 * purple circle, the middle date also shows the hours, and any other applied date gets only the
 * center marker. Each bind first restores defaults captured from the freshly inflated layout.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.DailyCalendarDialogItemBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.color
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.ChallengeSchedules

class CalendarThreeWeekAdapter(
    private val checkLocate: Triple<String, String, String>,
    private val clickListener: (String, Boolean) -> Unit
) :
    ListAdapter<Triple<String, Boolean, ChallengeSchedules?>, CalendarThreeWeekAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DailyCalendarDialogItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { data ->
            holder.bind(data)
        }
    }

    inner class ViewHolder(private val binding: DailyCalendarDialogItemBinding) :

        RecyclerView.ViewHolder(binding.root) {
        /**
         * These are captured once from the freshly inflated views, before any bind changes them,
         * so bind can undo styling left by the previous item a recycled holder showed.
         */
        private val defaultTextColors = binding.dayNumTV.textColors
        private val defaultBackground = binding.dayNumTV.background
        private val defaultStartVisibility = binding.startIV.visibility
        private val defaultCenterVisibility = binding.centerIV.visibility
        private val defaultEndVisibility = binding.endIV.visibility
        private val defaultDayTimeVisibility = binding.dayTimeTV.visibility

        fun bind(data: Triple<String, Boolean, ChallengeSchedules?>) {
            // Every view is reset because holders are reused; without this, a plain day could keep
            // an earlier cell's purple background, marker or hours text.
            binding.root.setOnClickListener(null)
            // setOnClickListener leaves the view clickable, so clickability is turned off
            // separately to stop unselectable days from taking touches.
            binding.root.isClickable = false
            binding.dayNumTV.setTextColor(defaultTextColors)
            binding.dayNumTV.background = defaultBackground
            binding.startIV.visibility = defaultStartVisibility
            binding.centerIV.visibility = defaultCenterVisibility
            binding.endIV.visibility = defaultEndVisibility
            binding.dayTimeTV.visibility = defaultDayTimeVisibility
            binding.dayTimeTV.text = null
            binding.dayNumTV.text = DateTimeUtil.dateParse(data.first, "d")
            // An existing application makes the cell active even when data.second is false, so
            // applied days stay tappable.
            if (data.second || !data.third?.applyDate.isNullOrEmpty()) {
                binding.dayNumTV.setTextColor(itemView.context.color(R.color.black))
                binding.root.throttleClick {
                    if (data.third?.applyDate.isNullOrEmpty()) {
                        clickListener(data.first, true)
                    } else {
                        clickListener(data.first, false)
                    }
                }
                if (!data.third?.applyDate.isNullOrEmpty()) {
                    // Branches are checked in order, so if two checkLocate dates are equal the
                    // earlier one wins; for example, an applyDate equal to both first and second
                    // gets only the start styling.
                    when (data.third?.applyDate) {
                        checkLocate.first -> {
                            binding.startIV.visible()
                            binding.dayNumTV.setTextColor(itemView.context.color(R.color.white))
                            binding.dayNumTV.setBackgroundResource(R.drawable.dr_radius24_solid_purple)
                        }

                        checkLocate.second -> {
                            binding.centerIV.visible()
                            binding.dayTimeTV.visible()
                            binding.dayTimeTV.text = "총 ${data.third?.hours}시간"
                            binding.dayNumTV.setTextColor(itemView.context.color(R.color.purple_50))
                        }

                        checkLocate.third -> {
                            binding.endIV.visible()
                            binding.dayNumTV.setTextColor(itemView.context.color(R.color.white))
                            binding.dayNumTV.setBackgroundResource(R.drawable.dr_radius24_solid_purple)
                        }

                        else -> {
                            binding.centerIV.visible()
                            binding.dayNumTV.setTextColor(itemView.context.color(R.color.purple_50))
                        }
                    }
                }
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Triple<String, Boolean, ChallengeSchedules?>>() {
            override fun areItemsTheSame(
                oldItem: Triple<String, Boolean, ChallengeSchedules?>,
                newItem: Triple<String, Boolean, ChallengeSchedules?>
            ): Boolean {
                // Items count as the same when their applyDate matches, including when both sides
                // are null. areContentsTheSame then compares the whole Triple, so a changed date
                // string or flag still triggers a rebind.
                return oldItem.third?.applyDate == newItem.third?.applyDate
            }

            override fun areContentsTheSame(
                oldItem: Triple<String, Boolean, ChallengeSchedules?>,
                newItem: Triple<String, Boolean, ChallengeSchedules?>
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
