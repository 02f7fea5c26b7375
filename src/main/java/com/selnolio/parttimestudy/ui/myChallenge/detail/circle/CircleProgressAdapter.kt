/*
 * Renders one card per daily schedule entry in a RecyclerView list: start date with weekday,
 * remaining goal time, studied and concentration time, percentage of goal, ratio of studied to
 * filmed minutes, and an animated circular progress ring. Lists supplied to the ListAdapter are
 * diffed by start time and then by equality, and only rows that changed are re-bound. The callback
 * passed to the constructor receives the card's progress layout when the share button is clicked.
 * A server time read once when the adapter is built decides which entries are marked as not yet
 * started.
 */
package com.selnolio.parttimestudy.ui.myChallenge.detail.circle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.ItemChallengeDailyCircleProgressBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.TimeConvert
import com.selnolio.parttimestudy.util.getDayOfWeekString
import com.selnolio.parttimestudy.util.toHour
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.underline
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.DetailScheduleData
import kotlin.math.ceil

class CircleProgressAdapter constructor(
    private val captureListener: (View) -> Unit
) : ListAdapter<DetailScheduleData, CircleProgressAdapter.CircleViewHolder>(
    DIFF_CALLBACK
) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DetailScheduleData>() {
            override fun areItemsTheSame(
                oldItem: DetailScheduleData,
                newItem: DetailScheduleData,
            ): Boolean {
                // Rows are matched on startedAt alone. Two entries with the same start time
                // therefore count as one item when moves and changes are detected.
                return oldItem.startedAt == newItem.startedAt
            }

            override fun areContentsTheSame(
                oldItem: DetailScheduleData,
                newItem: DetailScheduleData,
            ): Boolean {
                // A matched row is redrawn only when == (equals on DetailScheduleData) reports a
                // difference.
                return oldItem == newItem
            }
        }
    }

    /**
     * Read once when the adapter is built. Every later bind compares start dates against that same
     * moment, not against the current time.
     */
    private val serverDT = DateTimeUtil.serverDateTime()

    inner class CircleViewHolder(private val binding: ItemChallengeDailyCircleProgressBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: DetailScheduleData) {
            binding.challengeDateTV.text =
                DateTimeUtil.dateTimeParse(data.startedAt, "MM월 dd일") + " (" + data.startedAt.getDayOfWeekString() + ")"
            // Remaining time is goal minus achieved, floored at zero, then split into hours and
            // minutes. Goal 150 with achieved 40 gives 110, shown as 01:50; achieved above the
            // goal shows 00:00.
            binding.goalTimeTV.text = "남은 시간 ${
                String.format(
                    "%02d:%02d",
                    (data.goalMinute - data.achievementMinute).coerceAtLeast(0) / 60,
                    (data.goalMinute - data.achievementMinute).coerceAtLeast(0) % 60,
                )
            }"
            binding.studyTimeTV.text = TimeConvert.toHourMinute(data.achievementMinute)
            binding.recordCountTV.text = data.goalMinute.toHour() + "시간"

            binding.recordStudyTimeTV.text = TimeConvert.toHourMinute(data.concentrationMinute)
            binding.studyPercentTV.text = "${data.achievementPercentage}%"
            // The ratio of achieved to filmed minutes is rounded up and capped at 100. Achieved 59
            // of 60 filmed gives 98.33, shown as 99%. The zero check keeps the division from
            // running on a filming time of 0.
            if (data.filmingMinute > 0) {
                val realPercent =
                    ceil(data.achievementMinute.toFloat().div(data.filmingMinute).times(100))
                        .toInt()
                binding.realStudyTimeTV.text = if (realPercent < 100) "$realPercent%" else "100%"
            } else {
                binding.realStudyTimeTV.text = "0%"
            }
            // This runs after the branch above and overrides it, so achieved 10 with filming 0
            // ends as 100% rather than 0%.
            if (data.achievementMinute > data.filmingMinute) {
                binding.realStudyTimeTV.text = "100%"
            }
            // Resetting to 0 first makes each bind replay the one-second animation from empty up
            // to the achievement percentage.
            binding.circleProgressBar.apply {
                progress = 0f
                setProgressWithAnimation(data.achievementPercentage.toFloat(), 1000L)
            }

            // The capture callback gets only the progress layout, not the whole item view.
            binding.screenShareBTN.throttleClick {
                captureListener(binding.progressLayout)
            }

            // Shown only for entries whose start is after the stored server time; bind never hides
            // it again.
            if (DateTimeUtil.convertDateTime(data.startedAt).isAfter(serverDT)) {
                binding.progressStatusTV.visible()
            }

            // Analysis mode shows the analysis views and grays the figures. It also sets both
            // gradient ends to the same color, so the ring draws as one flat gray.
            if (data.isFilmingTimeAnalysis) {
                binding.analysisLT.visible()
                binding.analysisTV.visible()
                binding.analysisTV.underline()
                binding.recordCountTV.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.gray40)
                )
                binding.recordStudyTimeTV.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.gray40)
                )
                binding.realStudyTimeTV.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.gray40)
                )
                binding.studyTimeTV.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.gray40)
                )
                binding.studyPercentTV.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.gray40)
                )
                binding.circleProgressBar.apply {
                    // 그라데이션적용
                    progressBarColorEnd = ContextCompat.getColor(itemView.context, R.color.gray30)
                    progressBarColorStart = ContextCompat.getColor(itemView.context, R.color.gray30)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircleViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself; passing the
        // parent still gives the inflated layout its layout parameters.
        val binding = ItemChallengeDailyCircleProgressBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CircleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CircleViewHolder, position: Int) {
        val result = getItem(position) ?: return
        holder.bind(result)
    }

    /**
     * Returning the position makes each row its own view type. A holder is then only reused for
     * the row it was created for, so visibility and color changes that bind never undoes stay on
     * that row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
