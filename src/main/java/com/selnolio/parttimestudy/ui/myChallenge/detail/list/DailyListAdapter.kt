/*
 * Shows DetailScheduleData entries as day rows. Items submitted to the ListAdapter are diffed by
 * DIFF_CALLBACK, onCreateViewHolder inflates an ItemChallengeDailyListBinding, and ViewHolder.bind
 * fills it with the date, two minute totals and a capped percentage. Row styling depends on where
 * the today instant, fixed when the adapter is built, falls relative to the item's startedAt and
 * endedAt. Every position is its own view type, so bind only adds styling and never resets it.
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
import com.selnolio.parttimestudy.util.TimeConvert.toHourMinute
import com.selnolio.parttimestudy.util.getDayOfWeekString
import com.selnolio.parttimestudy.util.underline
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.DetailScheduleData
import java.time.Duration
import java.time.LocalDateTime
import kotlin.math.ceil

class DailyListAdapter :
    ListAdapter<DetailScheduleData, DailyListAdapter.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Captured once per adapter, so every row is judged against the same instant and rows are not
     * restyled as time passes.
     */
    private val today = LocalDateTime.now()
    inner class ViewHolder(private val binding: ItemChallengeDailyListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: DetailScheduleData) {
            val startedAt = convertDateTime(data.startedAt)
            val endedAt = convertDateTime(data.endedAt)
            // Positive when startedAt is in the past; the next value is positive while endedAt is
            // still ahead. Duration.toMinutes drops partial minutes toward zero, so a boundary
            // less than a minute away counts as 0 and passes the >= 0 checks below.
            val fromStartedAtDiff = Duration.between(startedAt, today).toMinutes()
            val fromEndedAtDiff = Duration.between(today, endedAt).toMinutes()
            binding.totalChallengerTV.text =
                "${dateTimeParse(data.startedAt, "MM월 dd일")}" +
                        "(${dateTimeParse(data.startedAt, "yyyy-MM-dd").getDayOfWeekString()})"
            binding.studyTimeTV.text = toHourMinute(data.achievementMinute)
            binding.recordStudyTimeTV.text = toHourMinute(data.concentrationMinute)
            // Guards the division below. With filmingMinute of 0 the text is set to 0%.
            if (data.filmingMinute > 0) {
                // Worked example: 50 achieved of 60 filmed minutes gives 83.33, ceil makes 84 and
                // the text is 84%; 90 of 60 gives 150, shown as 100%.
                val percentage = (data.achievementMinute.toFloat() / data.filmingMinute * 100)
                val percentageInt = ceil(percentage)
                binding.realStudyTimeTV.text =
                    if (percentageInt < 100) "${percentageInt.toInt()}%" else "100%"
            } else {
                binding.realStudyTimeTV.text = "0%"
            }
            // Runs after the branch above, so it also overrides the 0% case: filmingMinute 0 with
            // achievementMinute 30 ends up as 100%.
            if(data.achievementMinute > data.filmingMinute){
                binding.realStudyTimeTV.text = "100%"
            }
            binding.realStudyTimeTV.visible()

            //ongoing 하려면?
            //오늘 날짜보다 startedAt 이 과거여야 함.
            if (fromStartedAtDiff >= 0 && fromEndedAtDiff >= 0) {
                binding.informationBoxLayout.setBackgroundResource(R.drawable.dr_radius12_stroke_purple)
            }

            //예정된(아직 시작되지 않은) 날은
            //startedAt 이 today 보다 미래여야 함.
            if (fromStartedAtDiff < 0) {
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
            // Applied after the future-day block; it shows the analysis views, underlines
            // analysisTV and grays the three value texts whatever day the row is.
            if(data.isFilmingTimeAnalysis) {
                binding.analysisLT.visible()
                binding.analysisTV.visible()
                binding.analysisTV.underline()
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
                binding.studyTimeTV.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.gray40
                    )
                )
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyListAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemChallengeDailyListBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Makes every row its own view type, so RecyclerView never hands one position's holder to
     * another. bind depends on this, since it never clears colours or visibility set by an earlier
     * bind.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: DailyListAdapter.ViewHolder, position: Int) {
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
                // Rows are matched by startedAt alone, so two items with the same startedAt are
                // treated as one row.
                return oldItem.startedAt == newItem.startedAt
            }

            override fun areContentsTheSame(
                oldItem: DetailScheduleData,
                newItem: DetailScheduleData
            ): Boolean {
                // Uses DetailScheduleData's equals; any difference there rebinds the matched row.
                return oldItem == newItem
            }
        }
    }
}
