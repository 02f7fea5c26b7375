/*
 * Shows a user's joined challenges as RecyclerView rows, using one of four row holders per item
 * and filling each row's text, status badge, progress and action button from the challenge status
 * and its schedules measured against server time. onCreateViewHolder picks the layout and holder
 * from challengeId, and onBindViewHolder picks which holder's bind to call from challengeType, so
 * the two keys must agree for every item. Button presses go to listener as an action key plus the
 * item, and row taps go to rootListener. The exam and study holders each keep one running
 * countdown per row, which is stopped on rebind or detach and rebuilt on reattach from the item
 * they stored. isInformation switches all holders between the full card and a compact card that
 * shows an outline button instead.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.ItemMyChallengeExamBinding
import com.selnolio.parttimestudy.databinding.ItemMyChallengeProgressStudyBinding
import com.selnolio.parttimestudy.databinding.ItemMyChallengeProgressWakeupBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.conversionWeek
import com.selnolio.parttimestudy.util.getDayOfWeekString
import com.selnolio.parttimestudy.util.minuteToHhMm
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.underline
import com.selnolio.parttimestudy.util.dialog.tutorialDialog.FirstChallengeDialog
import com.valtavia.parttimestudy.data.ChallengerDetailData
import com.valtavia.parttimestudy.data.DetailScheduleData

import java.text.DecimalFormat
import java.time.Duration
import java.time.ZoneId

import kotlin.math.ceil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * isInformation is fixed for the whole adapter, so every row is either full or compact and views
 * hidden in compact mode never need to be shown again on rebind. listener receives an action key
 * such as "exam", "progress", "progress_refund", "check", "refund", "goto" or an empty string,
 * together with the item. rootListener receives the item when a row is tapped. Exam rows never
 * call rootListener.
 */
class MyChallengeListAdapter(
    private val isInformation: Boolean = true,
    private val listener: (String, ChallengerDetailData) -> Unit,
    private val rootListener: (ChallengerDetailData) -> Unit,
) : ListAdapter<ChallengerDetailData, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Read again on each access, so every "current schedule" check and countdown start measures
     * from the server time at the moment of the bind.
     */
    private val serverDT get() = DateTimeUtil.serverDateTime()

    companion object {
        /**
         * Items are matched by id and contents by equality, so an item with the same id but
         * changed fields is rebound by DiffUtil.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChallengerDetailData>() {
            // Identity comes from id alone, so DiffUtil treats a reordered list as moves rather
            // than removals and inserts.
            override fun areItemsTheSame(
                oldItem: ChallengerDetailData,
                newItem: ChallengerDetailData
            ): Boolean = oldItem.id == newItem.id
            // Uses equals, which compares every field when ChallengerDetailData is a data class,
            // including the schedule list, so any change in a schedule rebinds the row.
            override fun areContentsTheSame(
                oldItem: ChallengerDetailData,
                newItem: ChallengerDetailData
            ): Boolean = oldItem == newItem
        }
    }
    // Items with the same challengeId share a view type, so onCreateViewHolder picks the layout from it
    override fun getItemViewType(position: Int) = getItem(position).challengeId
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the item's challengeId, as returned by getItemViewType.
        // The layout is chosen by challengeId, but onBindViewHolder casts by challengeType. Ids
        // 22, 28/29 and 32–45 must carry the matching WAKE_UP, NIGHT/MORNING and ONE_DAY_ENGLISH
        // types, or the cast there throws ClassCastException.
        return when (viewType) {
            // Only id 22 gets the wake-up layout with its week grid of check days.
            22 -> {
                ItemMyChallengeProgressWakeupBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).let { WakeupViewHolder(it) }
            }
            // Morning and night rows reuse the study layout, so MorningNightViewHolder and
            // StudyViewHolder share one binding class but have their own bind logic.
            28, 29 -> {
                ItemMyChallengeProgressStudyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).let { MorningNightViewHolder(it) }
            }
            // The fourteen ids here match the fourteen ONE_DAY_ENGLISH type strings listed in
            // onBindViewHolder.
            32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45 -> {
                ItemMyChallengeExamBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).let { ExamViewHolder(it) }
            }
            else -> {
                // Every other id gets StudyViewHolder, whose bind handles each challengeType that
                // onBindViewHolder does not name, including TUTORIAL and WITHOUT_DEPOSIT.
                ItemMyChallengeProgressStudyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).let { StudyViewHolder(it) }
            }
        }
    }

    /**
     * Dispatches on challengeType rather than on the holder's class, so the cast only succeeds
     * when the holder created for this item's challengeId is the class this type expects.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {
            // The fourteen English strings are seven PHRASE and seven WORD variants, one per
            // weekday; WAKE_UP_HARD shares the wake-up holder with WAKE_UP.
            when(it.challengeType){
                "WAKE_UP","WAKE_UP_HARD" -> (holder as WakeupViewHolder).bind(it)
                "ONE_DAY_ENGLISH_PHRASE_THUR",
                "ONE_DAY_ENGLISH_WORD_FRI",
                "ONE_DAY_ENGLISH_WORD_MON",
                "ONE_DAY_ENGLISH_WORD_SAT",
                "ONE_DAY_ENGLISH_WORD_SUN",
                "ONE_DAY_ENGLISH_WORD_TUE",
                "ONE_DAY_ENGLISH_WORD_WED",
                "ONE_DAY_ENGLISH_PHRASE_FRI",
                "ONE_DAY_ENGLISH_PHRASE_MON",
                "ONE_DAY_ENGLISH_PHRASE_SAT",
                "ONE_DAY_ENGLISH_PHRASE_SUN",
                "ONE_DAY_ENGLISH_PHRASE_TUE",
                "ONE_DAY_ENGLISH_PHRASE_WED",
                "ONE_DAY_ENGLISH_WORD_THUR" -> (holder as ExamViewHolder).bind(it)
                "NIGHT","MORNING" -> (holder as MorningNightViewHolder).bind(it)
                else -> (holder as StudyViewHolder).bind(it)
            }
        }
    }



    /**
     * Row for the daily English word and phrase challenges. Scores are shown as points rather than
     * minutes, the button opens the test while a schedule is running, and a minute:second
     * countdown appears when the first schedule is about to end.
     */
    inner class ExamViewHolder(val binding: ItemMyChallengeExamBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Non-null only while a countdown started by bind is running. bind and detach both cancel
         * it and set it back to null.
         */
        private var timer: CountDownTimer? = null
        /**
         * Set only when bind starts a countdown, so reattach rebuilds only rows that had one
         * running.
         */
        private var countdownData: ChallengerDetailData? = null

        init {
            // The countdown stops when the row leaves the window and is rebuilt when it returns.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                // Calls bind again instead of restarting the old timer, so the remaining time is
                // worked out again from a fresh serverDT. If the schedule has ended by then, bind
                // starts no timer and countdownData stays null.
                override fun onViewAttachedToWindow(v: View) {
                    if (timer == null) countdownData?.let { bind(it) }
                }
                // Cancelling here keeps a detached row from updating its text or firing onFinish,
                // and with it the listener, while off screen.
                override fun onViewDetachedFromWindow(v: View) {
                    timer?.cancel()
                    timer = null
                }
            })
        }

        /**
         * Holders are recycled, so the first steps throw away any countdown left over from the
         * item this row showed before. Then bind fills the fixed fields, applies compact mode, and
         * lets the status branch override the button defaults.
         */
        fun bind(data: ChallengerDetailData) {
            timer?.cancel()
            timer = null
            countdownData = null
            binding.challengeTitle.text = data.name
            // When the challenge starts and ends on the same day, only one M/d date is shown;
            // otherwise the start and end dates are joined as a range.
            binding.challengeDateTV.text = if (data.startDate == data.endDate) {
                DateTimeUtil.dateParse(data.startDate, "M/d").toString()
            } else {
                "${DateTimeUtil.dateParse(data.startDate, "M/d")} ~ ${DateTimeUtil.dateParse(data.endDate, "M/d")}"
            }
            // Picks the goal label by PHRASE or WORD. Any other type leaves the label unchanged.
            when(data.challengeType) {
                "ONE_DAY_ENGLISH_PHRASE_THUR",
                "ONE_DAY_ENGLISH_PHRASE_FRI",
                "ONE_DAY_ENGLISH_PHRASE_MON",
                "ONE_DAY_ENGLISH_PHRASE_SAT",
                "ONE_DAY_ENGLISH_PHRASE_SUN",
                "ONE_DAY_ENGLISH_PHRASE_TUE",
                "ONE_DAY_ENGLISH_PHRASE_WED" -> {
                    binding.studyTimeTitle.text = "목표 학습 숙어"
                }
                "ONE_DAY_ENGLISH_WORD_FRI",
                "ONE_DAY_ENGLISH_WORD_MON",
                "ONE_DAY_ENGLISH_WORD_SAT",
                "ONE_DAY_ENGLISH_WORD_SUN",
                "ONE_DAY_ENGLISH_WORD_TUE",
                "ONE_DAY_ENGLISH_WORD_WED",
                "ONE_DAY_ENGLISH_WORD_THUR" -> {
                    binding.studyTimeTitle.text = "목표 학습 단어"
                }
            }
            // The first schedule's goalMinute is shown as an item count. first() needs at least
            // one schedule and throws NoSuchElementException on an empty list, as do the other
            // first() and last() calls in this adapter.
            binding.studyTimeTV.text = "${data.challengerSchedules.first().goalMinute}개"
            // Defaults are a placeholder label, a disabled button and an empty-action click. Each
            // status branch below replaces the parts it needs, and an unknown status keeps them.
            binding.buttonTV.text = "데이터 없음"
            binding.challengeBTN.isEnabled = false
            binding.challengeBTN.throttleClick { listener.invoke("", data) }
            // totalAchievementPercentage feeds both score texts and the progress bar, so all three
            // always show the same number.
            binding.realStudyTimeTV.text = "${data.totalAchievementPercentage}점"
            binding.progressTV.text = "${data.totalAchievementPercentage}점"
            binding.progress.progress = data.totalAchievementPercentage
            binding.timerTV.gone()
            // Compact mode runs before the status branch, so later branches may still change the
            // hidden challengeBTN. Only the outline button stays visible, and it reports "goto".
            if(!isInformation){
                binding.informationLayout.gone()
                binding.progressTV.gone()
                binding.progress.gone()
                binding.progressSecondTV.gone()
                binding.progressThirdTV.gone()
                binding.progress100IV.gone()
                binding.progress90IV.gone()
                binding.challengeBTN.gone()
                binding.timerTV.gone()
                binding.divider.gone()
                binding.outlineBTN.visible()
                binding.outlineBTN.throttleClick { listener.invoke("goto", data) }
            }
            when (data.challengerStatus) {
                "READY" -> {
                    // Gray badge; the button stays disabled and tells the day and hour the first
                    // schedule starts.
                    binding.statusTV.text = "시작 전"
                    binding.statusTV.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.gray50)
                    )
                    binding.statusTV.backgroundTintList =
                        ContextCompat.getColorStateList(itemView.context, R.color.gray20)
                    // Day of week and two-digit hour both come from the first schedule's
                    // startedAt, parsed with different patterns.
                    val day = DateTimeUtil.dateTimeParse(data.challengerSchedules.first().startedAt, "yyyy-MM-dd").getDayOfWeekString()
                    val time = DateTimeUtil.dateTimeParse(data.challengerSchedules.first().startedAt,"HH")
                    binding.buttonTV.text = "${day}요일 ${time}시부터 시작할 수 있어요!"
                    binding.challengeBTN.isEnabled = false
                }
                "IN_PROGRESS" -> {
                    // Green badge. The loop below enables the test button only while server time
                    // lies strictly inside a schedule, so a schedule starting exactly at serverDT
                    // is not matched.
                    binding.statusTV.text = "진행 중"
                    binding.statusTV.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.green_50)
                    )
                    binding.statusTV.backgroundTintList =
                        ContextCompat.getColorStateList(itemView.context, R.color.green_10)
                    // return@forEach ends only the current lambda call, so later schedules are
                    // still checked after a match.
                    data.challengerSchedules.forEach {
                        val start = DateTimeUtil.convertDateTime(it.startedAt)
                        val end = DateTimeUtil.convertDateTime(it.endedAt)
                        if (start.isBefore(serverDT) && end.isAfter(serverDT)) {
                            when(data.challengeType) {
                                "ONE_DAY_ENGLISH_PHRASE_THUR",
                                "ONE_DAY_ENGLISH_PHRASE_FRI",
                                "ONE_DAY_ENGLISH_PHRASE_MON",
                                "ONE_DAY_ENGLISH_PHRASE_SAT",
                                "ONE_DAY_ENGLISH_PHRASE_SUN",
                                "ONE_DAY_ENGLISH_PHRASE_TUE",
                                "ONE_DAY_ENGLISH_PHRASE_WED" -> {
                                    binding.buttonTV.text = "숙어 확인 / 테스트 하기"
                                }
                                "ONE_DAY_ENGLISH_WORD_FRI",
                                "ONE_DAY_ENGLISH_WORD_MON",
                                "ONE_DAY_ENGLISH_WORD_SAT",
                                "ONE_DAY_ENGLISH_WORD_SUN",
                                "ONE_DAY_ENGLISH_WORD_TUE",
                                "ONE_DAY_ENGLISH_WORD_WED",
                                "ONE_DAY_ENGLISH_WORD_THUR" -> {
                                    binding.buttonTV.text = "단어 확인 / 테스트 하기"
                                }
                            }
                            // Clears any start icon a recycled row may still have, such as the
                            // refund icon set by WAIT_RETURNED.
                            binding.buttonTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            binding.challengeBTN.isEnabled = true
                            binding.challengeBTN.throttleClick("exam") { listener.invoke("exam", data) }
                            return@forEach
                        }
                    }

                    // Milliseconds from server time to the end of the first schedule, negative
                    // once it has passed. If it ends 30 minutes after server time, end is
                    // 1,800,000 and the timer runs; if it ends in two hours, end is 7,200,000 and
                    // timerTV stays hidden from the earlier gone() call.
                    val end = Duration.between(
                        serverDT,
                        DateTimeUtil.convertDateTime(data.challengerSchedules.first().endedAt)
                    ).toMillis()
                    // Show a countdown once the first schedule ends within the hour
                    if(end in 0..3605000){
                        // The countdown is kept even if the loop found no running schedule; it
                        // depends only on the first schedule's end.
                        binding.timerTV.visible()
                        // Each row holds its own CountDownTimer. Starting a countdown cancels
                        // only this row's previous one.
                        timer?.cancel()
                        countdownData = data
                        // Ticks once a second for the whole remaining time, starting from the
                        // value measured at bind.
                        timer = object : CountDownTimer(end, 1000) {
                            // When the countdown ends, the row hides its timer and sends an empty
                            // action with the item to the host.
                            override fun onFinish() {
                                binding.timerTV.gone()
                                listener.invoke("", data)
                            }
                            @SuppressLint("SetTextI18n")
                            override fun onTick(millisUntilFinished: Long) {
                                // The padded text keeps the leading zero. For 3,125,000 ms left,
                                // minute is "52" and second is "05", shown as "52:05".
                                val second = DecimalFormat("00").format(millisUntilFinished / 1000 % 60)
                                // Hours are dropped by % 60. At the top of the range, 3,605,000 ms
                                // gives 60 % 60 = 0 minutes and 5 seconds, shown as 00:05 until
                                // the time left drops below 3,600,000.
                                val minute = DecimalFormat("00").format(millisUntilFinished / (1000 * 60) % 60)
                                binding.timerTV.text = "${minute}:${second}"
                            }
                        }.start()
                    }
                }
                "WAIT_RETURNED" -> {
                    // Red badge; the button is enabled with the refund icon and reports "refund".
                    binding.statusTV.text = "종료대기"
                    binding.statusTV.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.red_40)
                    )
                    binding.statusTV.backgroundTintList =
                        ContextCompat.getColorStateList(itemView.context, R.color.red_10)
                    binding.buttonTV.text = "환급받고 종료하기"
                    binding.buttonTV.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_refund_circle, 0, 0, 0
                    )
                    binding.challengeBTN.isEnabled = true
                    binding.challengeBTN.throttleClick("refund") { listener.invoke("refund", data) }
                }
                "RETURNED" -> {
                    // Finished challenges show a black badge and no action button.
                    binding.statusTV.text = "종료"
                    binding.statusTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                    binding.statusTV.backgroundTintList =
                        ContextCompat.getColorStateList(itemView.context, R.color.black)
                    binding.challengeBTN.gone()
                }
            }
        }
    }

    /**
     * Row for every challengeType not routed to the other holders, including TUTORIAL and
     * WITHOUT_DEPOSIT. It shows study minutes against filming minutes, switches the button by
     * schedule and completion, and for tutorials turns the refund area into a benefit link and
     * runs an hour:minute:second countdown.
     */
    inner class StudyViewHolder(val binding: ItemMyChallengeProgressStudyBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Handle for the running tutorial countdown loop. It is null when no loop is running.
         */
        private var tutorialJob: Job? = null
        /**
         * Set only when a tutorial countdown starts, so reattach rebuilds only rows that had one.
         */
        private var tutorialData: ChallengerDetailData? = null

        init {
            // The tutorial countdown stops when the row leaves the window and is rebuilt when it returns.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                // Rebinding works out remainSecond again from serverDT, so the countdown resumes
                // at the right time rather than where it stopped.
                override fun onViewAttachedToWindow(v: View) {
                    if (tutorialJob == null) tutorialData?.let { bind(it) }
                }
                override fun onViewDetachedFromWindow(v: View) {
                    stopTutorialTimer()
                }
            })
        }

        /**
         * Hides timerTV only when a job existed. Rows that never had one keep the visibility they
         * already had.
         */
        private fun stopTutorialTimer() {
            tutorialJob?.let { it.cancel(); binding.timerTV.gone() }
            tutorialJob = null
        }

        /**
         * Resets any tutorial countdown from the previous item first, then fills the fields, runs
         * the status branch, and finally applies the analysis, detail-tap, tutorial and
         * compact-mode overrides, in that order.
         */
        fun bind(data: ChallengerDetailData) {
            stopTutorialTimer()
            tutorialData = null
            binding.challengeTitle.text = data.name
            binding.challengeDateTV.text = if (data.startDate == data.endDate) {
                DateTimeUtil.dateParse(data.startDate, "M/d").toString()
            } else {
                "${DateTimeUtil.dateParse(data.startDate, "M/d")} ~ ${DateTimeUtil.dateParse(data.endDate, "M/d")}"
            }
            // Total achieved minutes are formatted as hours and minutes by minuteToHhMm.
            binding.studyTimeTV.text = data.totalAchievementMinute.minuteToHhMm()
            // checkTime is the total filming minutes over all schedules and is the denominator of
            // the completion rate.
            var checkTime = 0
            data.challengerSchedules.forEach { checkTime += it.filmingMinute }
            // The guard skips the division when there are no filming minutes; a float division by
            // zero would give Infinity, and ceil(Infinity).toInt() would be Int.MAX_VALUE.
            // Example: 45 achieved of 120 filming minutes gives 37.5, which ceil rounds up to 38%.
            if(checkTime > 0){
                val percent = ceil(data.totalAchievementMinute.toFloat() / checkTime.toFloat() * 100).toInt()
                binding.realStudyTimeTV.text =  "${if (percent < 100) "$percent%" else "100%"}"
            }
            // Caps at 100% when achieved minutes exceed filming minutes, such as 130 of 120. It
            // also covers checkTime 0 with any achieved minutes; when both are 0, the text is left
            // unchanged.
            if(data.totalAchievementMinute > checkTime) binding.realStudyTimeTV.text =  "100%"
            binding.progressTV.text = "${data.totalAchievementPercentage}%"
            binding.progress.progress = data.totalAchievementPercentage
            binding.buttonTV.text = "데이터 없음"
            binding.challengeBTN.isEnabled = false
            binding.challengeBTN.throttleClick { listener.invoke("", data) }
            when (data.challengerStatus) {
                "READY" -> {
                    // Study rows show a fixed 02 hour in the start label instead of parsing it
                    // from startedAt.
                    binding.statusTV.text = "시작 전"
                    binding.statusTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.gray50))
                    binding.statusTV.backgroundTintList =
                        ContextCompat.getColorStateList(itemView.context, R.color.gray20)
                    val day = DateTimeUtil.dateTimeParse(data.challengerSchedules.first().startedAt, "yyyy-MM-dd").getDayOfWeekString()
                    binding.buttonTV.text = "${day}요일 02시부터 시작할 수 있어요!"
                    binding.challengeBTN.isEnabled = false
                }
                "IN_PROGRESS" -> {
                    binding.statusTV.text = "진행 중"
                    binding.statusTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.green_50))
                    binding.statusTV.backgroundTintList =
                        ContextCompat.getColorStateList(itemView.context, R.color.green_10)
                    // The first schedule in list order that is either running now or wholly in the
                    // future decides the button; past schedules are skipped. If every schedule has
                    // passed, the defaults remain.
                    for (schedule in data.challengerSchedules) {
                        val start = DateTimeUtil.convertDateTime(schedule.startedAt)
                        val end = DateTimeUtil.convertDateTime(schedule.endedAt)
                        if (start.isBefore(serverDT) && end.isAfter(serverDT)) {
                            binding.buttonTV.text = "공부 인증하기"
                            binding.buttonTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            binding.challengeBTN.isEnabled = true
                            binding.challengeBTN.throttleClick("progress") { listener.invoke("progress", data) }
                            break
                        } else if(start.isAfter(serverDT) && end.isAfter(serverDT)){
                            val day = DateTimeUtil.dateTimeParse(schedule.startedAt, "yyyy-MM-dd").getDayOfWeekString()
                            binding.buttonTV.text = "${day}요일 02시부터 시작할 수 있어요!"
                            binding.buttonTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            binding.challengeBTN.isEnabled = false
                            break
                        }
                    }
                    // Completion overrides whatever the loop set. It applies when the total
                    // reaches 100 or when the last schedule alone does, and then the button
                    // reports "progress_refund".
                    if(data.totalAchievementPercentage >= 100 || data.challengerSchedules.last().achievementPercentage >= 100) {
                        binding.buttonTV.text = "종료 / 계속하기"
                        binding.buttonTV.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_check_circle_white, 0, 0, 0
                        )
                        binding.challengeBTN.isEnabled = true
                        binding.challengeBTN.throttleClick( "progress_refund") {
                            listener.invoke("progress_refund", data)
                        }
                        // A completed tutorial keeps the enabled button but reports "refund" and
                        // shows the gift label instead.
                        if(data.challengeType == "TUTORIAL") {
                            tutorialSet()
                            binding.buttonTV.text = "선물받고 종료하기"
                            binding.buttonTV.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_check_circle_white, 0, 0, 0
                            )
                            binding.challengeBTN.throttleClick( "refund") {
                                listener.invoke("refund", data)
                            }
                        }
                    }
                    // Runs for every in-progress tutorial, completed or not, so tutorialSet can
                    // run twice in one bind. The countdown runs only on full cards.
                    if(data.challengeType == "TUTORIAL") {
                        tutorialSet()
                        if(isInformation) {
                            // The first schedule's end and serverDT are both turned into epoch
                            // milliseconds in the device zone, then subtracted and divided into
                            // whole seconds. For 7,384 seconds left, the loop shows 02:03:04.
                            val endMillis = DateTimeUtil.convertDateTime(data.challengerSchedules.first().endedAt)
                                .atZone(ZoneId.systemDefault())?.toInstant()?.toEpochMilli()
                            // Seconds left until the first schedule ends
                            var remainSecond = ((endMillis ?: 0L) -
                                serverDT.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()) / 1000
                            // The loop is kept in tutorialJob and is cancelled on the next bind
                            // or when the row leaves the window.
                            tutorialData = data
                            // The scope is not tied to any lifecycle, so tutorialJob is the only
                            // way to stop the loop. remainSecond counts down by one per delay and
                            // is not read again from the clock; zero or negative values skip the
                            // loop and just hide the timer.
                            tutorialJob = CoroutineScope(Dispatchers.Main).launch {
                                while (remainSecond > 0) {
                                    binding.timerTV.visible()
                                    binding.timerTV.text = String.format(
                                        "%02d:%02d:%02d",
                                        remainSecond / 3600, remainSecond / 60 % 60, remainSecond % 60
                                    )
                                    delay(1000)
                                    remainSecond--
                                }
                                binding.timerTV.gone()
                            }
                        }
                    }
                }
                "WAIT_RETURNED" -> {
                    // Same refund state as the exam row. The two type checks below change only the
                    // label and icon, and both still report "refund".
                    binding.statusTV.text = "종료대기"
                    binding.statusTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.red_40))
                    binding.statusTV.backgroundTintList =
                        ContextCompat.getColorStateList(itemView.context, R.color.red_10)
                    binding.buttonTV.text = "환급받고 종료하기"
                    binding.buttonTV.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_refund_circle, 0, 0, 0
                    )
                    binding.challengeBTN.isEnabled = true
                    binding.challengeBTN.throttleClick( "refund") {
                        listener.invoke("refund", data)
                    }
                    // No-deposit challenges show a plain end label without the refund icon.
                    if(data.challengeType == "WITHOUT_DEPOSIT") {
                        binding.buttonTV.text = "종료하기"
                        binding.buttonTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                    if(data.challengeType == "TUTORIAL") {
                        tutorialSet()
                        binding.buttonTV.text = "선물받고 종료하기"
                        binding.buttonTV.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_check_circle_white, 0, 0, 0
                        )
                    }
                }
                "RETURNED" -> {
                    // Black badge and no button. A finished tutorial gets the disabled root and
                    // cleared title icon that tutorialSet would give, but shows a fixed refund
                    // amount instead of the benefit link.
                    binding.statusTV.text = "종료"
                    binding.statusTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                    binding.statusTV.backgroundTintList =
                        ContextCompat.getColorStateList(itemView.context, R.color.black)
                    binding.challengeBTN.gone()
                    if(data.challengeType == "TUTORIAL") {
                        binding.root.isEnabled = false
                        binding.challengeTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.refundTitle.text = "확보 환급액"
                        binding.refundTV.text = "500원"
                    }
                }
            }
            // When any schedule has isFilmingTimeAnalysis, full cards show the analysis notice and
            // disable the value texts and gray the bar. A tutorial keeps refundTV enabled so its
            // benefit link stays usable.
            if(data.challengerSchedules.any { it.isFilmingTimeAnalysis }){
                if(isInformation){
                    binding.analysisLT.visible()
                    binding.analysisTV.visible()
                    binding.analysisTV.underline()
                    binding.refundTV.isEnabled = false
                    binding.studyTimeTV.isEnabled = false
                    binding.realStudyTimeTV.isEnabled = false
                    binding.progressTV.isEnabled = false
                    binding.progress.progressTintList = ContextCompat.getColorStateList(itemView.context, R.color.gray30)
                    if(data.challengeType == "TUTORIAL") binding.refundTV.isEnabled = true
                }
            }
            // Tutorial rows get no detail tap, which matches the root that tutorialSet disables.
            if(data.challengeType != "TUTORIAL") {
                binding.root.throttleClick("detail"){ rootListener.invoke(data) }
            }
            // No-deposit and tutorial rows hide the 100% marker and its label.
            if(data.challengeType == "WITHOUT_DEPOSIT" || data.challengeType == "TUTORIAL") {
                binding.progress100IV.gone()
                binding.progressSecondTV.gone()
            }
            // Compact mode keeps the progress text and bar, unlike the exam row. Tutorial rows
            // show the outline button but get no click on it here.
            if(!isInformation){
                binding.informationLayout.gone()
                binding.progressSecondTV.gone()
                binding.progressThirdTV.gone()
                binding.progress100IV.gone()
                binding.progress90IV.gone()
                binding.challengeBTN.gone()
                binding.timerTV.gone()
                binding.divider.gone()
                binding.outlineBTN.visible()
                if(data.challengeType != "TUTORIAL") {
                    binding.outlineBTN.throttleClick { listener.invoke("", data) }
                }
            }
        }

        /**
         * Turns the row into a tutorial card: the root is disabled, the title icon is cleared, and
         * the refund area becomes an underlined purple benefit link that opens the tutorial info
         * dialog.
         */
        private fun tutorialSet() {
            binding.root.isEnabled = false
            binding.challengeTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.refundTitle.text = "달성 시 혜택"
            binding.refundTV.text = "혜택보기"
            binding.refundTV.setTextColor(itemView.context.getColor(R.color.purple_50))
            binding.refundTV.underline()
            binding.refundTV.throttleClick("refund") {
                FirstChallengeDialog.showTutorialInfoDialog(itemView.context)
            }
        }
    }

    /**
     * Row for NIGHT and MORNING types. Its rate, loop and completion rules match StudyViewHolder,
     * but the start labels parse the real hour, it has no tutorial handling or timer, its rows
     * always get a detail tap, and the compact outline button reports "goto".
     */
    inner class MorningNightViewHolder(private val binding: ItemMyChallengeProgressStudyBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ChallengerDetailData) {
            binding.challengeTitle.text = data.name
            binding.challengeDateTV.text = if (data.startDate == data.endDate) {
                DateTimeUtil.dateParse(data.startDate, "M/d").toString()
            } else {
                "${DateTimeUtil.dateParse(data.startDate, "M/d")} ~ ${DateTimeUtil.dateParse(data.endDate, "M/d")}"
            }
            // Same completion-rate rule as StudyViewHolder.bind: ceil of achieved over filming
            // minutes, capped at 100%, and left unchanged when both are 0.
            binding.studyTimeTV.text = data.totalAchievementMinute.minuteToHhMm()
            var checkTime = 0
            data.challengerSchedules.forEach { checkTime += it.filmingMinute }
            if(checkTime > 0){
                val percent = ceil(data.totalAchievementMinute.toFloat() / checkTime.toFloat() * 100).toInt()
                binding.realStudyTimeTV.text =  "${if (percent < 100) "$percent%" else "100%"}"
            }
            if(data.totalAchievementMinute > checkTime) binding.realStudyTimeTV.text =  "100%"
            binding.progressTV.text = "${data.totalAchievementPercentage}%"
            binding.progress.progress = data.totalAchievementPercentage
            binding.buttonTV.text = "데이터 없음"
            binding.challengeBTN.isEnabled = false
            binding.challengeBTN.throttleClick { listener.invoke("", data) }
            when (data.challengerStatus) {
                "READY" -> {
                    binding.statusTV.text = "시작 전"
                    binding.statusTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.gray50))
                    binding.statusTV.backgroundTintList =
                        ContextCompat.getColorStateList(itemView.context, R.color.gray20)
                    // Day and hour come from the first schedule, so the label names the real start
                    // hour.
                    val day = DateTimeUtil.dateTimeParse(data.challengerSchedules.first().startedAt, "yyyy-MM-dd").getDayOfWeekString()
                    val time = DateTimeUtil.dateTimeParse(data.challengerSchedules.first().startedAt,"HH")
                    binding.buttonTV.text = "${day}요일 ${time}시부터 시작할 수 있어요!"
                    binding.challengeBTN.isEnabled = false
                }
                "IN_PROGRESS" -> {
                    binding.statusTV.text = "진행 중"
                    binding.statusTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.green_50))
                    binding.statusTV.backgroundTintList =
                        ContextCompat.getColorStateList(itemView.context, R.color.green_10)
                    // The first schedule in list order that is running or still ahead decides the
                    // button. A future schedule's own day and hour fill the label.
                    for (schedule in data.challengerSchedules) {
                        val start = DateTimeUtil.convertDateTime(schedule.startedAt)
                        val end = DateTimeUtil.convertDateTime(schedule.endedAt)
                        if (start.isBefore(serverDT) && end.isAfter(serverDT)) {
                            binding.buttonTV.text = "공부 인증하기"
                            binding.buttonTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            binding.challengeBTN.isEnabled = true
                            binding.challengeBTN.throttleClick("progress") { listener.invoke("progress", data) }
                            break
                        } else if(start.isAfter(serverDT) && end.isAfter(serverDT)){
                            val day = DateTimeUtil.dateTimeParse(schedule.startedAt, "yyyy-MM-dd").getDayOfWeekString()
                            val time = DateTimeUtil.dateTimeParse(schedule.startedAt,"HH")
                            binding.buttonTV.text = "${day}요일 ${time}시부터 시작할 수 있어요!"
                            binding.buttonTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            binding.challengeBTN.isEnabled = false
                            break
                        }
                    }
                    // Completion overrides the loop and enables "progress_refund", checking both
                    // the total and the last schedule.
                    if(data.totalAchievementPercentage >= 100 || data.challengerSchedules.last().achievementPercentage >= 100) {
                        binding.buttonTV.text = "종료 / 계속하기"
                        binding.buttonTV.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_check_circle_white, 0, 0, 0
                        )
                        binding.challengeBTN.isEnabled = true
                        binding.challengeBTN.throttleClick( "progress_refund") {
                            listener.invoke("progress_refund", data)
                        }
                    }
                }
                "WAIT_RETURNED" -> {
                    binding.statusTV.text = "종료대기"
                    binding.statusTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.red_40))
                    binding.statusTV.backgroundTintList =
                        ContextCompat.getColorStateList(itemView.context, R.color.red_10)
                    binding.buttonTV.text = "환급받고 종료하기"
                    binding.buttonTV.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_refund_circle, 0, 0, 0
                    )
                    binding.challengeBTN.isEnabled = true
                    binding.challengeBTN.throttleClick( "refund") {
                        listener.invoke("refund", data)
                    }
                }
                "RETURNED" -> {
                    binding.statusTV.text = "종료"
                    binding.statusTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                    binding.statusTV.backgroundTintList =
                        ContextCompat.getColorStateList(itemView.context, R.color.black)
                    binding.challengeBTN.gone()
                }
            }
            // Same analysis notice as the study row, but refundTV is left enabled.
            if(data.challengerSchedules.any { it.isFilmingTimeAnalysis }){
                if(isInformation){
                    binding.analysisLT.visible()
                    binding.analysisTV.visible()
                    binding.analysisTV.underline()
                    binding.progressTV.isEnabled = false
                    binding.studyTimeTV.isEnabled = false
                    binding.realStudyTimeTV.isEnabled = false
                    binding.progress.progressTintList = ContextCompat.getColorStateList(itemView.context, R.color.gray30)
                }
            }
            // Set on every bind, so every morning or night row opens the detail.
            binding.root.throttleClick("detail"){ rootListener.invoke(data) }
            if(!isInformation){
                binding.informationLayout.gone()
                binding.progressSecondTV.gone()
                binding.progressThirdTV.gone()
                binding.progress100IV.gone()
                binding.progress90IV.gone()
                binding.challengeBTN.gone()
                binding.timerTV.gone()
                binding.divider.gone()
                binding.outlineBTN.visible()
                binding.outlineBTN.throttleClick { listener.invoke("goto", data) }
            }
        }
    }

    /**
     * Row for wake-up challenges. It shows a week grid of check days through
     * WakeupCheckListAdapter, the average check time and the rate, and a button that lets the user
     * check in during a schedule's window, with one extra minute allowed after it ends.
     */
    inner class WakeupViewHolder(private val binding: ItemMyChallengeProgressWakeupBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ChallengerDetailData) {
            // conversionWeek turns the first schedule's start into the week's date strings. They
            // are compared with each schedule's start parsed as yyyy-MM-dd to build one pair per
            // day.
            val schedule = conversionWeek(data.challengerSchedules.first().startedAt)
            val dbSchedule = arrayListOf<Pair<String, DetailScheduleData?>>()
            // Pair each day of the week with its schedule, or null when none exists
            schedule.forEachIndexed { wakeupIndex, date ->
                data.challengerSchedules.forEach { dbData ->
                    if(date == DateTimeUtil.dateTimeParse(dbData.startedAt, "yyyy-MM-dd")){
                        dbSchedule.add(Pair(date, dbData))
                    }
                }
                // After scanning, the list size equals the day index only when no schedule matched
                // that day, so a null pair fills the gap. If two schedules share a date, both are
                // added, and a later day with no match gets no null pair because the size is
                // already past its index.
                if(dbSchedule.size <= wakeupIndex) dbSchedule.add(Pair(date, null))
            }
            // A new grid adapter is made on every bind and given the freshly built list.
            val adapter = WakeupCheckListAdapter(true).apply { submitList(dbSchedule) }
            binding.dateCheckRecyclerView.adapter = adapter

            binding.challengeTitle.text = data.name
            binding.challengeDateTV.text = if (data.startDate == data.endDate) {
                DateTimeUtil.dateParse(data.startDate, "M/d").toString()
            } else {
                "${DateTimeUtil.dateParse(data.startDate, "M/d")} ~ ${DateTimeUtil.dateParse(data.endDate, "M/d")}"
            }
            // The average check time is formatted as hours and minutes; with no average, a dash is
            // shown.
            binding.studyTimeTV.text =
                "${data.averageAchievementCheckedAt?.let {DateTimeUtil.dateTimeParse(it, "HH시간 mm분")} ?: "-"}"
            binding.realStudyTimeTV.text = "${data.totalAchievementPercentage}%"
            // No click is set here; only the branches that enable the button give it a "check" or
            // "refund" action.
            binding.challengeBTN.isEnabled = false
            binding.buttonTV.text = "데이터 없음"
            when (data.challengerStatus) {
                "READY" -> {
                    binding.statusTV.text = "시작 전"
                    binding.statusTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.gray50))
                    binding.statusTV.backgroundTintList =
                        ContextCompat.getColorStateList(itemView.context, R.color.gray20)
                    val day = DateTimeUtil.dateTimeParse(data.challengerSchedules.first().startedAt, "yyyy-MM-dd").getDayOfWeekString()
                    val time = DateTimeUtil.dateTimeParse(data.challengerSchedules.first().startedAt,"HH")
                    // Labels the first check time by day of week and hour.
                    binding.buttonTV.text = "${day}요일 ${time}시에 인증할 수 있어요!"
                    binding.challengeBTN.isEnabled = false
                }
                "IN_PROGRESS" -> {
                    binding.statusTV.text = "진행 중"
                    binding.statusTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.green_50))
                    binding.statusTV.backgroundTintList =
                        ContextCompat.getColorStateList(itemView.context, R.color.green_10)
                    // Each schedule is tested in list order. Its end is pushed back one minute, so
                    // a window ending at 07:10 still accepts a check strictly before 07:11.
                    for ((index, item) in data.challengerSchedules.withIndex()) {
                        val start = DateTimeUtil.convertDateTime(item.startedAt)
                        val end = DateTimeUtil.convertDateTime(item.endedAt).plusMinutes(1)
                        if (start.isBefore(serverDT) && end.isAfter(serverDT)) {
                            binding.challengeBTN.isEnabled = true
                            // Unchecked: the button reports "check". Checked: the label moves to
                            // the next schedule's day and hour, and after the last start has
                            // passed it shows the refund-later label; both cases end disabled.
                            if(item.checkedAt.isNullOrEmpty()) {
                                binding.buttonTV.text = "기상 인증하기"
                                binding.buttonTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                binding.challengeBTN.throttleClick( "check") { listener.invoke("check", data) }
                            } else {
                                if(data.challengerSchedules.lastIndex != index) {
                                    val time = DateTimeUtil.dateTimeParse(data.challengerSchedules[index + 1].startedAt,"HH")
                                    val changeData = DateTimeUtil.dateTimeParse(data.challengerSchedules[index + 1].startedAt, "yyyy-MM-dd").getDayOfWeekString()
                                    binding.buttonTV.text = "${changeData}요일 ${time}시에 인증할 수 있어요!"
                                    binding.buttonTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                    binding.challengeBTN.isEnabled = false
                                }
                                val last = DateTimeUtil.convertDateTime(data.challengerSchedules.last().startedAt)
                                if(last.isBefore(serverDT)){
                                    binding.buttonTV.text = "오늘 09시 이후에 환급 받을 수 있어요!"
                                    binding.challengeBTN.isEnabled = false
                                }
                            }
                            // A running window always ends the loop, whether or not it was
                            // checked.
                            break
                        }
                        // For a schedule that is not running: once the last schedule has ended,
                        // every iteration stops here with the refund-later label. Otherwise a
                        // future schedule's day and hour fill the label, and a past one moves on
                        // to the next.
                        val last = DateTimeUtil.convertDateTime(data.challengerSchedules.last().endedAt)
                        if(last.isBefore(serverDT)){
                            binding.buttonTV.text = "오늘 09시 이후에 환급 받을 수 있어요!"
                            binding.challengeBTN.isEnabled = false
                            break
                        } else if(start.isAfter(serverDT) && end.isAfter(serverDT)){
                            val time = DateTimeUtil.dateTimeParse(item.startedAt,"HH")
                            val changeData = DateTimeUtil.dateTimeParse(DateTimeUtil.convertDateTime(item.startedAt), "yyyy-MM-dd").getDayOfWeekString()
                            binding.buttonTV.text = "${changeData}요일 ${time}시에 인증할 수 있어요!"
                            binding.buttonTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            binding.challengeBTN.isEnabled = false
                            break
                        }
                    }
                }
                "WAIT_RETURNED" -> {
                    // Same refund state as the other rows, reporting "refund".
                    binding.statusTV.text = "종료대기"
                    binding.statusTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.red_40))
                    binding.statusTV.backgroundTintList =
                        ContextCompat.getColorStateList(itemView.context, R.color.red_10)
                    binding.buttonTV.text = "환급받고 종료하기"
                    binding.buttonTV.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_refund_circle, 0, 0, 0
                    )
                    binding.challengeBTN.isEnabled = true
                    binding.challengeBTN.throttleClick( "refund") { listener.invoke("refund", data) }
                }
                "RETURNED" -> {
                    // Black badge and no action button.
                    binding.statusTV.text = "종료"
                    binding.statusTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                    binding.statusTV.backgroundTintList =
                        ContextCompat.getColorStateList(itemView.context, R.color.black)
                    binding.challengeBTN.gone()
                }
            }
            // Each wake-up row gets the detail tap, even in compact mode, where the root is then
            // disabled.
            binding.root.throttleClick("detail"){ rootListener.invoke(data) }
            // Compact mode clears the title icon, disables the root and reports an empty action
            // from the outline button. Unlike the other rows, it keeps the progress views.
            if(!isInformation){
                binding.challengeTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.root.isEnabled = false
                binding.informationLayout.gone()
                binding.challengeBTN.gone()
                binding.outlineBTN.visible()
                binding.outlineBTN.throttleClick { listener.invoke("", data) }
            }
        }
    }
}
