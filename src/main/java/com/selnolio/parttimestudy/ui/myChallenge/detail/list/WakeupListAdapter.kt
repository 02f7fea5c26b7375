/*
 * Shows DetailScheduleData entries as wake-up days, reusing the daily row layout with its titles
 * renamed. Each ViewHolder records the layout's default background, label visibility and text
 * colours when created, and bind restores those and the placeholder texts before applying state,
 * so a recycled holder carries nothing from its previous item. State is applied in a fixed order:
 * today versus other days, then an ended window showing the fail icon, then a recorded checkedAt
 * whose result icon replaces any earlier one.
 */
package com.selnolio.parttimestudy.ui.myChallenge.detail.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.ItemChallengeDailyListBinding
import com.selnolio.parttimestudy.util.DateTimeUtil.convertDateTime
import com.selnolio.parttimestudy.util.DateTimeUtil.dateTimeParse
import com.selnolio.parttimestudy.util.getDayOfWeekString
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.DetailScheduleData
import java.time.Duration
import java.time.LocalDateTime

class WakeupListAdapter :
    ListAdapter<DetailScheduleData, WakeupListAdapter.ViewHolder>(DIFF_CALLBACK) {
    /**
     * One instant for the adapter's lifetime; a list kept open past midnight still treats the
     * earlier date as today.
     */
    private val today = LocalDateTime.now()
    inner class ViewHolder(private val binding: ItemChallengeDailyListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Read from the freshly inflated layout before any bind changes them, so they hold the XML
        // defaults used to reset the row.
        private val defaultBoxBackground = binding.informationBoxLayout.background
        private val defaultProgressVisibility = binding.progressStatusTV.visibility
        private val defaultTitleColors = binding.totalChallengerTV.textColors
        private val defaultRecordColors = binding.recordStudyTimeTV.textColors
        private val defaultRealColors = binding.realStudyTimeTV.textColors

        fun bind(data: DetailScheduleData) {
            val startedAt = convertDateTime(data.startedAt)
            val endedAt = convertDateTime(data.endedAt)
            Duration.between(today, startedAt).toMinutes()
            // Positive while endedAt is still ahead of today; negative once the window has closed.
            val fromEndedAtDiff = Duration.between(today, endedAt).toMinutes()
            binding.totalChallengerTV.text =
                "${dateTimeParse(data.startedAt, "MM월 dd일")}" +
                        "(${dateTimeParse(data.startedAt, "yyyy-MM-dd").getDayOfWeekString()})"
            binding.studyTimeTitle.text = "목표기상시간"
            // Only the hour fields are shown, e.g. startedAt at 06:00 and endedAt at 07:30 give 06
            // ~ 07시.
            val startedAtHourChange = dateTimeParse(data.startedAt, "HH")
            val endedAtHourChange = dateTimeParse(data.endedAt, "HH")
            binding.studyTimeTV.text = "$startedAtHourChange" + " ~ " + "$endedAtHourChange" + "시"
            // Set on every bind because the gray branch below may have changed it for a previous
            // item and it has no captured default.
            binding.studyTimeTV.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.black
                )
            )
            binding.recordStudyTimeTitle.text = "기상시간"
            binding.recordStudyTimeTV.text = "-"
            binding.realStudyTimeTitle.text = "성공여부"
            binding.realStudyTimeTV.text = "-"
            binding.realStudyTimeTV.visible()
            binding.wakeupStatusIV.gone()
            // Restores the captured defaults so a holder reused from a past or future row does not
            // keep its gray text or visible label.
            binding.informationBoxLayout.background = defaultBoxBackground
            binding.progressStatusTV.visibility = defaultProgressVisibility
            binding.totalChallengerTV.setTextColor(defaultTitleColors)
            binding.recordStudyTimeTV.setTextColor(defaultRecordColors)
            binding.realStudyTimeTV.setTextColor(defaultRealColors)

            // Compares calendar dates only, so a row is highlighted for the whole day of its
            // startedAt regardless of the hour; every other day, past or future, goes gray with
            // the status label shown.
            if (today.toLocalDate() == startedAt.toLocalDate()) {
                binding.informationBoxLayout.setBackgroundResource(R.drawable.dr_radius12_stroke_purple)

            } else {
                binding.progressStatusTV.visible()
                binding.totalChallengerTV.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.gray40
                    )
                )
                binding.studyTimeTV.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.gray40
                    )
                )
                binding.recordStudyTimeTV.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.gray40
                    )
                )
                binding.realStudyTimeTV.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.gray40
                    )
                )
            }
            // The wake-up window has already ended
            if (fromEndedAtDiff < 0) {
                binding.realStudyTimeTV.gone()
                binding.wakeupStatusIV.visible()
                binding.wakeupStatusIV.setImageResource(R.drawable.ic_wakeup_fail)
            }
            // Checked after the ended-window block, so a recorded success replaces the fail icon
            // set there.
            if (data.checkedAt != null) {
                // A checkedAt with achievementPercentage below 100 shows the fail icon, and its
                // time is not written out, leaving the dash.
                if (data.achievementPercentage >= 100) {
                    binding.recordStudyTimeTV.text =
                        data.checkedAt?.let { dateTimeParse(it, "HH시 mm분") } ?: "00시 00분"
                    binding.recordStudyTimeTV.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.purple_50
                        )
                    )
                    binding.realStudyTimeTV.gone()
                    binding.wakeupStatusIV.visible()
                    binding.wakeupStatusIV.setImageResource(R.drawable.ic_wakeup_success)
                } else {
                    binding.realStudyTimeTV.gone()
                    binding.wakeupStatusIV.visible()
                    binding.wakeupStatusIV.setImageResource(R.drawable.ic_wakeup_fail)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WakeupListAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemChallengeDailyListBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WakeupListAdapter.ViewHolder, position: Int) {
        val data = getItem(position)
        if (data == null) return
        holder.bind(data)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DetailScheduleData>() {
            override fun areItemsTheSame(
                oldItem: DetailScheduleData,
                newItem: DetailScheduleData
            ): Boolean {
                // Identity is startedAt only; the whole item's equals decides whether a matched
                // row is rebound.
                return oldItem.startedAt == newItem.startedAt
            }

            override fun areContentsTheSame(
                oldItem: DetailScheduleData,
                newItem: DetailScheduleData
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
