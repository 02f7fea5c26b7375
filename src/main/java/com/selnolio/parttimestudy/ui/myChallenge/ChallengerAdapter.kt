/*
 * Renders one list row per ChallengerInfoData, choosing texts, colors, visibility and the play
 * button's state from the challenge status and type. Each ViewHolder remembers its last item and
 * at most one countdown job. Some in-progress rows run a one-second countdown coroutine on the
 * main thread. That job is cancelled when the row is rebound or detached, and a cancelled job
 * makes the row rebind when it is attached again. Play-button taps go to buttonListener, while
 * title and thumbnail taps go to menuListener, and DiffUtil decides which rows are rebound.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.ItemChallengerBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.invisible
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.ChallengerInfoData
import com.valtavia.parttimestudy.entity.ChallengeGroups
import com.valtavia.parttimestudy.entity.ChallengeStatus
import com.valtavia.parttimestudy.entity.ChallengeType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * buttonListener is wired only to the play button, in IN_PROGRESS when a schedule window is
 * current and in WAIT_RETURNED. menuListener is wired to the title and to whichever thumbnails are
 * shown.
 */
class ChallengerAdapter(
    private val buttonListener: (ChallengerInfoData) -> Unit,
    private val menuListener: (ChallengerInfoData) -> Unit
) : ListAdapter<ChallengerInfoData, ChallengerAdapter.ViewHolder>(DIFF_CALLBACK) {

    inner class ViewHolder(private val binding: ItemChallengerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The countdown started by the current bind, if any. It is never set to null, so after a
         * cancel it still holds the cancelled job.
         */
        private var job: Job? = null

        /**
         * Kept so a row that comes back on screen can be rebuilt from its last data without the
         * adapter calling bind again.
         */
        private var item: ChallengerInfoData? = null

        init {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // A null job or a job that finished on its own is not cancelled, so only rows
                    // whose countdown was stopped by a detach are rebound. The rebind cancels and
                    // restarts the countdown from the stored endedAt.
                    if (job?.isCancelled == true) item?.let { bind(it) }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    stop()
                }
            })
        }

        /**
         * Cancels the running countdown, if any. Nothing restarts it until the next bind or the
         * row is attached again.
         */
        fun stop() {
            job?.cancel()
        }

        fun bind(data: ChallengerInfoData) {
            item = data
            // A recycled holder may still be running the previous item's countdown; without this
            // it would keep writing the old item's time into the new row.
            stop()
            val schedules = data.schedules
            // Enum valueOf throws IllegalArgumentException when the string is not exactly a
            // constant name, so unknown status or type values from the data fail the bind.
            val status = ChallengeStatus.valueOf(data.challengerStatus)
            val type = ChallengeType.valueOf(data.challengeType)

            // The thumbnail is shown only for a non-null, non-empty URL. Otherwise it is gone, so
            // it takes no layout space and gets no click handler from this bind.
            if (!data.thumbnailImageUrl.isNullOrEmpty()) {
                binding.thumbnailIV.visible()
                GlideUtil.glide(
                    itemView.context,
                    data.thumbnailImageUrl,
                    binding.thumbnailIV,
                    RequestOptions()
                        .transform(CenterCrop())
                )

                binding.thumbnailIV.throttleClick {
                    menuListener.invoke(data)
                }
            } else {
                binding.thumbnailIV.gone()
            }

            // Same rule as the main thumbnail, applied to the square image view.
            if (!data.thumbnailImageUrlRatio1to1.isNullOrEmpty()) {
                binding.cafeThumbnailIV.visible()
                GlideUtil.glide(
                    itemView.context,
                    data.thumbnailImageUrlRatio1to1,
                    binding.cafeThumbnailIV,
                    RequestOptions()
                        .transform(CenterCrop())
                )

                binding.cafeThumbnailIV.throttleClick {
                    menuListener.invoke(data)
                }
            } else {
                binding.cafeThumbnailIV.gone()
            }

            binding.titleTV.text = data.challengeName

            // These are the defaults for every status. The READY branch and the requestedAnalysis
            // check below change them afterwards.
            binding.achievementTV.visible()
            binding.dateTV.gone()
            binding.timeTV.visible()
            binding.analysisTV.gone()
            binding.analysisLT.gone()

            // English-group types show a score and every other type shows a percentage: 80 becomes
            // "80점 달성" or "80% 달성".
            binding.achievementTV.text =
                if (ChallengeGroups.englishGroups.contains(type))
                    "${data.totalAchievementPercentage}점 달성"
                else
                    "${data.totalAchievementPercentage}% 달성"

            // Two separate lookups over the schedules. The IN_PROGRESS branch prefers the in-range
            // entry and falls back to this one; the READY branch uses only this one.
            val currentDateTime = DateTimeUtil.currentDateTimeNotRange(schedules)
            val currentDateTimeRange = DateTimeUtil.currentDateTimeInRange(schedules)

            when (status) {
                ChallengeStatus.READY -> {
                    binding.playButton.isEnabled = false
                    binding.playButton.text = "인증하기"

                    binding.achievementTV.gone()
                    binding.dateTV.visible()

                    binding.timeTV.text = ""

                    val startDate =
                        DateTimeUtil.dateParse(data.startDate, "M/dd")
                    val endDate =
                        DateTimeUtil.dateParse(data.endDate, "M/dd")

                    // When both dates format the same, only one is shown, for example "3/05".
                    // Otherwise both are joined, as in "3/05 ~ 3/12".
                    binding.dateTV.text = if (startDate == endDate) startDate else "$startDate ~ $endDate"

                    if (ChallengeGroups.englishGroups.contains(type)) {
                        binding.timeTV.text =
                            "${currentDateTime?.goalUnit}개 외우기"
                    } else if (ChallengeGroups.wakeUpTypes.contains(type)) {
                        // Start and end hours are formatted with "HH", so a 06 to 08 window reads
                        // "기상 시간 06-08시".
                        val startTime =
                            currentDateTime?.startedAt?.let { DateTimeUtil.dateTimeParse(it, "HH") }
                        val endTime =
                            currentDateTime?.endedAt?.let { DateTimeUtil.dateTimeParse(it, "HH") }

                        binding.timeTV.text = "기상 시간 $startTime-${endTime}시"
                    } else if (type == ChallengeType.TUTORIAL) {
                    } else {
                        // Both values are minutes. For a goal of 150 and an achievement of 45, 105
                        // remain, which prints as "01:45". An achievement above the goal clamps to
                        // "00:00".
                        val goal = currentDateTime?.goalUnit ?: 0
                        val achievement = currentDateTime?.achievementMinute ?: 0

                        binding.timeTV.text = String.format(
                            "남은 공부 %02d:%02d",
                            (goal - achievement).coerceAtLeast(0) / 60,
                            (goal - achievement).coerceAtLeast(0) % 60
                        )
                    }
                }

                ChallengeStatus.IN_PROGRESS -> {
                    job?.let {
                        it.cancel()
                    }

                    // Green is the in-progress color. The English countdown and tutorial branches
                    // overwrite it with red.
                    binding.timeTV.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.green_10)
                    binding.timeTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.green_50))

                    // The play button is enabled only while isCurrentDateTimeInRange holds for the
                    // schedules, and only then does it get a click handler.
                    if (DateTimeUtil.isCurrentDateTimeInRange(schedules)) {
                        binding.playButton.isEnabled = true
                        binding.playButton.text = "인증하기"

                        binding.playButton.throttleClick {
                            buttonListener.invoke(data)
                        }
                    } else {
                        binding.playButton.isEnabled = false
                        binding.playButton.text = "인증하기"
                    }

                    if (ChallengeGroups.englishGroups.contains(type)) {
                        // Live countdown once the test deadline is about an hour away
                        if (currentDateTimeRange?.endedAt != null && DateTimeUtil.getRemainTimeString(
                                DateTimeUtil.convertDateTime(
                                    currentDateTimeRange.endedAt!!
                                )
                            ) < 3605
                        ) {
                            // Dispatchers.Main dispatches the launched body after bind returns, so
                            // the first tick overwrites the goal text set below with the
                            // countdown. The loop ends only when the job is cancelled by stop() or
                            // by a later bind.
                            job =
                                CoroutineScope(Dispatchers.Main).launch {
                                    // Each tick recomputes the remainder from endedAt instead of
                                    // decrementing a counter, so delay drift does not build up. A
                                    // remainder of 3725 splits into 1, 2 and 5 and shows
                                    // "01:02:05".
                                    while (isActive) {
                                        val remainTime = DateTimeUtil.getRemainTimeString(
                                            DateTimeUtil.convertDateTime(
                                                currentDateTimeRange.endedAt!!
                                            )
                                        )
                                        binding.timeTV.text = String.format(
                                            "%02d:%02d:%02d 안에 테스트",
                                            remainTime / 3600,
                                            remainTime / 60 % 60,
                                            remainTime % 60
                                        )

                                        delay(1000L)
                                    }
                                }
                            // The red colors apply only when the countdown is started, marking the
                            // near deadline.
                            binding.timeTV.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.red_10)
                            binding.timeTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.red_50))
                        }

                        // The in-range entry's goal is used first. Without either entry, the
                        // template prints the null goal.
                        binding.timeTV.text = "${(currentDateTimeRange ?: currentDateTime)?.goalUnit}개 외우기"
                    } else if (ChallengeGroups.wakeUpTypes.contains(type)) {
                        // Uses the in-range entry when one exists, otherwise the non-range entry.
                        val date = currentDateTimeRange ?: currentDateTime

                        val startTime =
                            date?.startedAt?.let { DateTimeUtil.dateTimeParse(it, "HH") }
                        val endTime = date?.endedAt?.let { DateTimeUtil.dateTimeParse(it, "HH") }

                        binding.timeTV.text = "기상 시간 $startTime-${endTime}시"

                        // This must follow the range check above: an entry already checked
                        // disables the button even inside its window. The click handler set
                        // earlier stays attached.
                        if (date?.checkedAt != null) {
                            binding.playButton.isEnabled = false
                        }
                    } else if (type == ChallengeType.TUTORIAL) {
                        // The tutorial countdown is launched on every IN_PROGRESS bind. When the
                        // in-range entry or its endedAt is null, the loop body never runs and the
                        // job completes without being cancelled. This branch itself sets no time
                        // text.
                        job =
                            CoroutineScope(Dispatchers.Main).launch {
                                while (isActive && currentDateTimeRange?.endedAt != null) {
                                    val remainTime = DateTimeUtil.getRemainTimeString(
                                        DateTimeUtil.convertDateTime(
                                            currentDateTimeRange?.endedAt!!
                                        )
                                    )
                                    binding.timeTV.text = String.format(
                                        "%02d:%02d:%02d 안에 인증",
                                        remainTime / 3600,
                                        remainTime / 60 % 60,
                                        remainTime % 60
                                    )

                                    delay(1000L)
                                }
                            }

                        // The colors are set right away, while the countdown text first appears on
                        // the first tick, after bind returns.
                        binding.timeTV.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.red_10)
                        binding.timeTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.red_50))
                    } else if (ChallengeGroups.totalTimeGroups.contains(type)){
                        binding.timeTV.text = String.format(
                            "남은 공부 %02d:%02d",
                            (data.totalGoalUnit - data.totalAchievementMinute)
                                .coerceAtLeast(0) / 60,
                            (data.totalGoalUnit - data.totalAchievementMinute)
                                .coerceAtLeast(0) % 60)
                    } else {
                        // Falls back from the in-range entry to the non-range entry, then to 0,
                        // field by field.
                        val goal = currentDateTimeRange?.goalUnit ?: (currentDateTime?.goalUnit ?: 0)
                        val achievement = currentDateTimeRange?.achievementMinute ?: (currentDateTime?.achievementMinute ?: 0)

                        binding.timeTV.text = String.format(
                            "남은 공부 %02d:%02d",
                            (goal - achievement)
                                .coerceAtLeast(0) / 60,
                            (goal - achievement)
                                .coerceAtLeast(0) % 60)

                    }

                    // invisible keeps the time view's layout space while the analysis views are
                    // shown. A running countdown keeps writing into the hidden view.
                    if (data.requestedAnalysis) {
                        binding.timeTV.invisible()
                        binding.analysisTV.visible()
                        binding.analysisLT.visible()
                    }
                }

                // WAIT_RETURNED enables the button with black text on yellow. These colors are set
                // only here and in no other branch.
                ChallengeStatus.WAIT_RETURNED -> {
                    binding.timeTV.text = "종료대기"

                    binding.playButton.isEnabled = true
                    binding.playButton.text = "환급받기"
                    binding.playButton.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
                    binding.playButton.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.todo_yellow_50)

                    binding.playButton.throttleClick {
                        buttonListener.invoke(data)
                    }

                    // This must come after the text assignment above, so free types end with
                    // "종료하기" instead of "환급받기".
                    if (ChallengeGroups.freeTypes.contains(type)) binding.playButton.text = "종료하기"
                }

                ChallengeStatus.RETURNED -> {
                    // A finished challenge shows a disabled "완료" button, and this branch registers
                    // no click handler.
                    binding.timeTV.text = "종료"
                    binding.playButton.isEnabled = false
                    binding.playButton.text = "완료"
                }
            }

            // Set after the status branches, so the title opens the menu for every status.
            binding.titleTV.throttleClick {
                menuListener.invoke(data)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        // attachToParent is false because the RecyclerView adds the row itself.
        val binding =
            ItemChallengerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position) ?: return
        holder.bind(data)
    }

    companion object {
        /**
         * Rows are matched by challengerId. A matched row is rebound only when == reports a
         * change, and that rebind restarts its countdown.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<ChallengerInfoData> =
            object : DiffUtil.ItemCallback<ChallengerInfoData>() {
                override fun areItemsTheSame(
                    oldItem: ChallengerInfoData,
                    newItem: ChallengerInfoData
                ): Boolean {
                    // The same challengerId means the same row, even if other fields differ.
                    return oldItem.challengerId == newItem.challengerId
                }

                override fun areContentsTheSame(
                    oldItem: ChallengerInfoData,
                    newItem: ChallengerInfoData
                ): Boolean {
                    // Any field that equals compares counts as a content change.
                    return oldItem == newItem
                }
            }
    }
}
