/*
 * Builds and shows every bottom-sheet dialog of the challenge screen, as extension functions on
 * Context. Each function inflates its view binding and builds a BottomSheetDialog with the app
 * theme. It opens the sheet fully expanded with a transparent window, fills or hides views from
 * its arguments, shows it and returns it. Option sheets report the chosen row to a listener as a
 * fixed string, always after dismissing themselves. The information and refund-result sheets take
 * a ChallengerStatusData and branch first on challenger status and then on challenge type to
 * decide labels, buttons, lists and countdown timers.
 */
package com.selnolio.parttimestudy.ui.myChallenge.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.DialogChallengerInformationBinding
import com.selnolio.parttimestudy.databinding.DialogChallengerMenuBinding
import com.selnolio.parttimestudy.databinding.DialogExamCheckBinding
import com.selnolio.parttimestudy.databinding.DialogProgressRefundBinding
import com.selnolio.parttimestudy.databinding.DialogRefundSuccessBinding
import com.selnolio.parttimestudy.ui.myChallenge.CalendarWeekAdapter
import com.selnolio.parttimestudy.ui.myChallenge.WakeupAdapter
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.TimeConvert
import com.selnolio.parttimestudy.util.conversionOneWeek
import com.selnolio.parttimestudy.util.conversionTwoWeek
import com.selnolio.parttimestudy.util.conversionWeek
import com.selnolio.parttimestudy.util.getDayOfWeekString
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toRest
import com.selnolio.parttimestudy.util.underline
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.ChallengerScheduleData
import com.valtavia.parttimestudy.data.ChallengerStatusData
import com.valtavia.parttimestudy.entity.ChallengeGroups
import com.valtavia.parttimestudy.entity.ChallengeStatus
import com.valtavia.parttimestudy.entity.ChallengeType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.floor

/**
 * Holds no state: every call inflates a fresh binding and dialog, so two calls give two
 * independent sheets.
 */
object BottomDialog {

    /**
     * Offers two rows, refund and progress; the listener receives "refund" or "progress". Only
     * type "MORNING" replaces the progress description; any other value keeps the text from the
     * layout.
     */
    fun Context.showProgressOrRefundDialog(type: String, listener: (String) -> Unit): Dialog {
        val binding = DialogProgressRefundBinding.inflate(LayoutInflater.from(this))
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(binding.root)

        // STATE_EXPANDED with skipCollapsed makes the sheet open at full height, and dragging it
        // down hides it instead of stopping at a collapsed height.
        dialog.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }

        // The window background is made transparent so only the inflated content's own background
        // is drawn behind the rows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (type == "MORNING") {
            binding.progressTV.text = "다가오는 오전 10시까지 공부영상을 촬영할 수 있어요!"
        }

        // The sheet is dismissed before the listener runs, so anything the listener opens is not
        // left under this sheet.
        binding.refundLayout.throttleClick {
            dialog.dismiss()
            listener("refund")
        }

        binding.progressLayout.throttleClick {
            dialog.dismiss()
            listener("progress")
        }

        dialog.show()

        return dialog
    }

    /**
     * Reuses the refund and progress rows of its layout as check and test rows, which report
     * "CHECK" and "EXAM". ChallengeType.valueOf throws IllegalArgumentException when type is not
     * an enum constant name.
     */
    fun Context.showExamOrCheckDialog(type: String, listener: (String) -> Unit): Dialog {
        val binding = DialogExamCheckBinding.inflate(LayoutInflater.from(this))
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(binding.root)

        dialog.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // English word types get the word texts with a 20-item test; every other type, English or
        // not, gets the idiom texts with a 10-item test.
        if (ChallengeGroups.englishWordTypes.contains(ChallengeType.valueOf(type))) {
            binding.refundTitle.text = "단어 확인하기"
            binding.refundTV.text = "테스트를 위해 단어를 확인하고 외울 수 있어요!"
            binding.progressTitle.text = "테스트 하기 (기회는 한 번!)"
            binding.progressTV.text = "외운 단어들 중 20개를 딱 한 번만 테스트할 수 있어요!"
        } else {
            binding.refundTitle.text = "숙어 확인하기"
            binding.refundTV.text = "테스트를 위해 숙어를 확인하고 외울 수 있어요!"
            binding.progressTitle.text = "테스트 하기 (기회는 한 번!)"
            binding.progressTV.text = "외운 숙어들 중 10개를 딱 한 번만 테스트할 수 있어요!"
        }

        binding.refundLayout.throttleClick {
            dialog.dismiss()
            listener("CHECK")
        }

        binding.progressLayout.throttleClick {
            dialog.dismiss()
            listener("EXAM")
        }

        dialog.show()

        return dialog
    }

    /**
     * Shows the all-status, detail and rank buttons and hides some of them by challenge type and
     * status; the listener receives the tapped button's name as a string.
     */
    fun Context.showChallengerMenuBottomDialog(type: String, status: String, listener: (String) -> Unit): Dialog {
        val binding = DialogChallengerMenuBinding.inflate(LayoutInflater.from(this))
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(binding.root)

        dialog.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Throws IllegalArgumentException for a type string that is not a ChallengeType constant.
        val challengeType = ChallengeType.valueOf(type)

        // Only the first matching branch runs. Types in none of these groups, and study types
        // whose status is not RETURNED, keep all three buttons.
        when {
            ChallengeGroups.wakeUpTypes.contains(challengeType) -> {
                binding.rankBTN.gone()
            }
            challengeType == ChallengeType.TUTORIAL -> {
                binding.rankBTN.gone()
                binding.detailBTN.gone()
            }
            ChallengeGroups.englishGroups.contains(challengeType) -> {
                binding.rankBTN.gone()
                binding.detailBTN.gone()
            }
            ChallengeGroups.studyGroups.contains(challengeType) -> {
                if (status == ChallengeStatus.RETURNED.name) {
                    binding.rankBTN.gone()
                }
            }
        }

        binding.allStatusBTN.throttleClick {
            dialog.dismiss()
            listener("allStatusBTN")
        }

        binding.detailBTN.throttleClick {
            dialog.dismiss()
            listener("detailBTN")
        }

        // The click handler is attached even when the button is gone; a gone view receives no
        // taps, so it only matters if the button is made visible again.
        binding.rankBTN.throttleClick {
            dialog.dismiss()
            listener("rankBTN")
        }

        dialog.show()
        return dialog
    }

    /**
     * Fills the header from data, then a first when on challengerStatus sets the status badge, the
     * play button and the refund link. A second when on challengeType chooses the body: wake-up
     * list, tutorial progress with timer, English score, or study progress. Later assignments
     * overwrite earlier ones, so type-specific texts win over the generic header values.
     */
    fun Context.showInformationBottomDialog(
        data: ChallengerStatusData,
        playListener: (ChallengerStatusData) -> Unit,
        refundListener: (ChallengerStatusData) -> Unit,
    ): Dialog {

        val binding = DialogChallengerInformationBinding.inflate(LayoutInflater.from(this))
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(binding.root)

        dialog.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Read once so the branches below keep the parameter values; the inner vals named data
        // inside the status branches shadow the parameter only inside their own blocks.
        val schedules = data.schedules
        val achievementPercentage = data.achievementPercentage
        val challengeType = data.challengeType
        val challengerStatus = data.challengerStatus

        binding.challengeTitle.text = data.challengeName
        binding.studyTimeTitle.text = "총 공부시간"
        binding.studyTimeTV.text = TimeConvert.toHourMinute(data.totalStudyMinutes)

        // A single-day challenge shows one M/d date; otherwise the text is start and end joined by
        // " ~ ", e.g. "3/4 ~ 3/17".
        if (data.startDate == data.endDate) {
            binding.challengeDateTV.text = DateTimeUtil.dateParse(data.startDate, "M/d")
        } else {
            binding.challengeDateTV.text =
                "${DateTimeUtil.dateParse(data.startDate, "M/d")} ~ ${DateTimeUtil.dateParse(data.endDate, "M/d")}"
        }

        binding.realStudyTimeTitle.text = "순공부비율"
        binding.realStudyTimeTV.text = "${data.pureStudyRatio}%"
        binding.refundTitle.text = "확보 환급액"
        binding.refundTV.text = data.collectedReturnAmount.toRest() + "원"

        // Tapping the title toggles the explanation box, and tapping anywhere else on the root
        // only closes it, so the box can be dismissed without reopening it.
        binding.title.throttleClick {
            binding.messageLayout.visibility = if (binding.messageLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        binding.root.throttleClick {
            if (binding.messageLayout.visibility == View.VISIBLE) {
                binding.messageLayout.gone()
            }
        }

        // The analysis views are only ever made visible here; when no analysis was requested they
        // keep their layout visibility.
        if (data.requestedAnalysis) {
            binding.analysisLT.visible()
            binding.analysisTV.visible()
        }

        // ChallengeStatus.valueOf throws IllegalArgumentException for a status string that matches
        // no constant.
        when(ChallengeStatus.valueOf(challengerStatus)) {
            ChallengeStatus.READY -> {
                binding.statusTV.apply {
                    text = "시작 전"
                    backgroundTintList = ContextCompat.getColorStateList(this@showInformationBottomDialog, R.color.gray20)
                    setTextColor(ContextCompat.getColor(this@showInformationBottomDialog, R.color.gray50))
                }

                // Before the start, the play button names the weekday and hour of the schedule
                // returned by currentDateTimeNotRange and stays disabled. When that call returns
                // null, the button keeps its layout text and state.
                val data = DateTimeUtil.currentDateTimeNotRange(schedules)

                if (data != null) {
                    binding.playBTN.apply {
                        val day = DateTimeUtil.convertDateTime(data.startedAt).toLocalDate().toString().getDayOfWeekString()
                        val hour = DateTimeUtil.dateTimeParse(DateTimeUtil.convertDateTime(data.startedAt), "HH")
                        text = "${day}요일 ${hour}시에 시작할 수 있어요!"
                        isEnabled = false
                    }
                }
            }
            ChallengeStatus.IN_PROGRESS -> {
                binding.statusTV.apply {
                    text = "진행 중"
                    backgroundTintList = ContextCompat.getColorStateList(this@showInformationBottomDialog, R.color.green_10)
                    setTextColor(ContextCompat.getColor(this@showInformationBottomDialog, R.color.green_50))
                }
                // Only while the current time falls inside a schedule's range is the button
                // enabled. Its click passes the ChallengerStatusData parameter, not a schedule, to
                // playListener.
                if (DateTimeUtil.isCurrentDateTimeInRange(schedules)) {
                    binding.playBTN.apply {
                        text = "인증하기"
                        isEnabled = true

                        throttleClick {
                            dialog.dismiss()
                            playListener(data)
                        }
                    }
                    // For WAKE_UP_HARD, a current schedule that already has checkedAt set turns
                    // the button back into a disabled next-start message. This uses the same
                    // weekday and hour formatting as outside the range.
                    if (ChallengeType.valueOf(challengeType) == ChallengeType.WAKE_UP_HARD) {
                        val currentTimeData = DateTimeUtil.currentDateTimeInRange(schedules)
                        if (currentTimeData?.checkedAt != null) {
                            val data = DateTimeUtil.currentDateTimeNotRange(schedules)
                            if (data != null) {
                                val day = DateTimeUtil.convertDateTime(data.startedAt).toLocalDate().toString().getDayOfWeekString()
                                val hour = DateTimeUtil.dateTimeParse(DateTimeUtil.convertDateTime(data.startedAt), "HH")
                                binding.playBTN.apply {
                                    text = "${day}요일 ${hour}시에 시작할 수 있어요!"
                                    isEnabled = false
                                }
                            }
                        }
                    }
                } else {
                    // Outside every schedule range the button shows when the next start is and
                    // stays disabled; a null result leaves it as the layout defines it.
                    val data = DateTimeUtil.currentDateTimeNotRange(schedules)

                    if (data != null) {
                        binding.playBTN.apply {
                            val day = DateTimeUtil.convertDateTime(data.startedAt).toLocalDate().toString().getDayOfWeekString()
                            val hour = DateTimeUtil.dateTimeParse(DateTimeUtil.convertDateTime(data.startedAt), "HH")
                            text = "${day}요일 ${hour}시에 시작할 수 있어요!"
                            isEnabled = false
                        }
                    }
                }

                // English-group challenges get no refund link; for the others the refund amount
                // becomes a purple underlined link that dismisses the sheet and passes the status
                // data to refundListener.
                if(ChallengeType.valueOf(challengeType) !in ChallengeGroups.englishGroups) {
                    binding.refundTV.apply {
                        setTextColor(ContextCompat.getColor(this@showInformationBottomDialog, R.color.purple_50))
                        underline()
                        throttleClick {
                            dialog.dismiss()
                            refundListener(data)
                        }
                    }
                }
            }
            // A challenge waiting for return gets a yellow enabled button that hands the status
            // data to playListener.
            ChallengeStatus.WAIT_RETURNED -> {
                binding.statusTV.apply {
                    text = "종료대기"
                    backgroundTintList = ContextCompat.getColorStateList(this@showInformationBottomDialog, R.color.red_10)
                    setTextColor(ContextCompat.getColor(this@showInformationBottomDialog, R.color.red_50))
                }
                binding.playBTN.apply {
                    setTextColor(ContextCompat.getColor(this@showInformationBottomDialog, R.color.black))
                    backgroundTintList = ContextCompat.getColorStateList(this@showInformationBottomDialog, R.color.todo_yellow_50)
                    text = "환급받기"
                    isEnabled = true

                    throttleClick {
                        dialog.dismiss()
                        playListener(data)
                    }
                }
                // 자유챌
                if (ChallengeType.valueOf(challengeType) in ChallengeGroups.freeTypes) {
                    binding.playBTN.text = "종료하기"
                }
            }
            ChallengeStatus.RETURNED -> {
                binding.statusTV.apply {
                    text = "종료"
                    backgroundTintList = ContextCompat.getColorStateList(this@showInformationBottomDialog, R.color.black)
                    setTextColor(ContextCompat.getColor(this@showInformationBottomDialog, R.color.white))
                }
                // A returned challenge shows a disabled completion button and attaches no
                // listener.
                binding.playBTN.apply {
                    text = "완료"
                    isEnabled = false
                }
            }
        }

        // Types are tested in branch order, so a type in several groups takes the first branch it
        // matches. Types in no group fall to the empty else and keep the header and layout
        // defaults.
        when(ChallengeType.valueOf(challengeType)) {
            in ChallengeGroups.wakeUpTypes -> {
                binding.progressLayout.gone()
                binding.wakeupRecyclerView.visible()

                val list = mutableListOf<Pair<String, ChallengerScheduleData?>>()

                // Builds one entry per date of the week from the first schedule, which throws
                // NoSuchElementException if schedules is empty. A date with no matching schedule
                // gets a null placeholder.
                conversionWeek(schedules.first().startedAt).forEachIndexed { index, date ->
                    schedules.forEach { schedule ->
                        if (date == DateTimeUtil.dateTimeParse(schedule.startedAt, "yyyy-MM-dd")) {
                            // Every schedule whose start date equals the week date adds its own
                            // entry, so two schedules on one date produce two rows for that date.
                            list.add(Pair(date, schedule))
                        }
                    }

                    if (schedules.none { date == DateTimeUtil.dateTimeParse(it.startedAt, "yyyy-MM-dd") }) {
                        list.add(Pair(date, null))
                    }
                }

                // WakeupAdapter receives false here and in the refund-result sheet. The list is
                // submitted in week order, so rows follow conversionWeek's dates.
                binding.wakeupRecyclerView.adapter = WakeupAdapter(false).apply {
                    submitList(list)
                }

                // Disabling the title stops its click from toggling the explanation box, and
                // clearing the compound drawables removes its indicator. The two stat fields are
                // relabelled for wake-up data.
                binding.apply {
                    title.isEnabled = false
                    title.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                    studyTimeTitle.text = "평균 기상시간"
                    // A null or empty average check time shows " - "; otherwise it is reformatted
                    // to hours and minutes.
                    studyTimeTV.text = data.averageAchievementCheckedAt.takeIf { !it.isNullOrEmpty() }
                        ?.let { DateTimeUtil.dateTimeParse(it, "HH시 mm분") } ?: " - "

                    realStudyTimeTitle.text = "목표달성률"
                    realStudyTimeTV.text = "${data.achievementPercentage}%"
                }

            }
            // The tutorial shows a percent progress bar and a benefits link that calls
            // refundListener. This link is set whatever the status, unlike the refund link in the
            // status branch.
            ChallengeType.TUTORIAL -> {
                binding.apply {
                    progressLayout.visible()
                    wakeupRecyclerView.gone()
                    messageTitle.visible()
                    messageTitle.text = "*평균 달성률\n신청한 일정 각각의 달성률에 대한 평균값이에요!"

                    depositTV.text = "• 보증금 전액을 돌려 받을 수 있어요!"
                    rewardTV.text = "• 보증금 전액과 상금까지 받을 수 있어요!"
                    progressTV.text = "${achievementPercentage}%"
                    progress.progress = achievementPercentage
                    progress100IV.gone()

                    refundTitle.text = "달성 시 혜택"
                    refundTV.text = "혜택보기"
                    refundTV.apply {
                        setTextColor(ContextCompat.getColor(this@showInformationBottomDialog, R.color.purple_50))
                        underline()
                        throttleClick {
                            dialog.dismiss()
                            refundListener(data)
                        }
                    }

                    if(ChallengeStatus.valueOf(challengerStatus) == ChallengeStatus.IN_PROGRESS) {
                        timerTV.visible()

                        // The loop runs on the main dispatcher in a scope bound to no lifecycle.
                        // Each second it recomputes the remaining value against the first
                        // schedule's endedAt, so it stops only when the dismiss listener cancels
                        // it.
                        val coroutine = CoroutineScope(Dispatchers.Main).launch {
                            while (isActive) {
                                val remainTime = DateTimeUtil.getRemainTimeString(DateTimeUtil.convertDateTime(schedules.first().endedAt))

                                // Worked example: remainTime 3725 gives second 5, minute 2, hour
                                // 1, shown as "01:02:05". Hours do not wrap, so 90000 gives
                                // "25:00:00".
                                val second = remainTime % 60
                                val minute = (remainTime / 60) % 60
                                val hour = remainTime / 3600

                                val time = "%02d:%02d:%02d".format(hour, minute, second)

                                timerTV.text = "$time 안에 인증"
                                delay(1000L)
                            }
                        }

                        // A Dialog holds one dismiss listener, so a caller that sets another on
                        // the returned dialog replaces this cancellation.
                        dialog.setOnDismissListener {
                            coroutine.cancel()
                        }
                    }
                }
            }
            in ChallengeGroups.englishGroups -> {
                // English challenges show the score as both the progress text and the stat, with
                // the bar filled to achievementPercentage. The goal count comes from the first
                // schedule's goalUnit, which throws NoSuchElementException if schedules is empty.
                binding.apply {
                    progressLayout.visible()
                    wakeupRecyclerView.gone()

                    depositTV.text = "• 보증금 전액을 돌려 받을 수 있어요!"
                    rewardTV.text = "• 보증금 전액과 상금까지 받을 수 있어요!"
                    studyTimeTitle.text =
                        if (ChallengeType.valueOf(challengeType) in ChallengeGroups.englishWordTypes) "목표 학습 단어" else "목표 학습 숙어"
                    studyTimeTV.text = schedules.first().goalUnit.toString() + "개"

                    realStudyTimeTitle.text = "획득 점수"
                    progressThirdTV.text = "100점"
                    progressSecondTV.text = "90점"
                    progressTV.text = "${achievementPercentage}점"
                    realStudyTimeTV.text = "${achievementPercentage}점"
                    progress.progress = achievementPercentage

                    if(ChallengeStatus.valueOf(challengerStatus) == ChallengeStatus.IN_PROGRESS) {
                        // The remaining value is read once to decide whether a timer is needed at
                        // all; only values from 1 to 3605 inclusive start the countdown. Any other
                        // value leaves timerTV at its layout visibility.
                        val time = DateTimeUtil.getRemainTimeString(DateTimeUtil.convertDateTime(schedules.first().endedAt))

                        if(time in 1..3605) {
                            timerTV.visible()

                            // Same once-a-second countdown as the tutorial branch, recomputed from
                            // the first schedule's endedAt and stopped only by the dismiss
                            // listener below.
                            val coroutine = CoroutineScope(Dispatchers.Main).launch {
                                while (isActive) {
                                    val remainTime = DateTimeUtil.getRemainTimeString(DateTimeUtil.convertDateTime(schedules.first().endedAt))

                                    val second = remainTime % 60
                                    val minute = (remainTime / 60) % 60
                                    val hour = remainTime / 3600

                                    val text = "%02d:%02d:%02d".format(hour, minute, second)

                                    timerTV.text = "$text 안에 인증"
                                    delay(1000L)
                                }
                            }

                            dialog.setOnDismissListener {
                                coroutine.cancel()
                            }
                        }
                    }
                }
            }
            in ChallengeGroups.studyGroups, in ChallengeGroups.studyCafeChosimType -> {
                // Study and study-cafe types share a percent progress bar and the average-rate
                // explanation; they keep the header's total study time and pure study ratio.
                binding.apply {
                    progressLayout.visible()
                    wakeupRecyclerView.gone()
                    messageTitle.visible()
                    messageTitle.text = "*평균 달성률\n신청한 일정 각각의 달성률에 대한 평균값이에요!"

                    depositTV.text = "• 보증금 전액을 돌려 받을 수 있어요!"
                    rewardTV.text = "• 보증금 전액과 상금까지 받을 수 있어요!"
                    progressTV.text = "${achievementPercentage}%"
                    progress.progress = achievementPercentage
                }
            }
            else -> {}
        }

        dialog.show()

        return dialog
    }

    /**
     * Shows the result after a refund: the name, the month of the first schedule, the achievement
     * rate, the maximum and the collected amounts, plus a type-specific body. Reading
     * schedules.first() throws NoSuchElementException when there are no schedules.
     */
    fun Context.showSuccessRefundBottomDialog(data: ChallengerStatusData): Dialog {
        val binding = DialogRefundSuccessBinding.inflate(LayoutInflater.from(this))
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(binding.root)

        dialog.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val schedules = data.schedules
        val challengeType = data.challengeType
        val achievementPercentage = data.achievementPercentage

        binding.titleTV.text = data.challengeName
        binding.calendarTitle.text = DateTimeUtil.dateTimeParse(schedules.first().startedAt, "yyyy년 M월")
        binding.totalPerTV.text = "${achievementPercentage}%"
        binding.successPerTV.text = data.maxAchievementReturnAmount.toRest() + "원"

        binding.nowPerTV.text = data.collectedReturnAmount.toRest() + "원"

        // The confirm button only closes the sheet; this dialog reports nothing back to the
        // caller.
        binding.confirmBTN.throttleClick {
            dialog.dismiss()
        }

        when(ChallengeType.valueOf(challengeType)) {
            in ChallengeGroups.englishGroups -> {
                // English challenges show the progress area instead of any calendar.
                binding.progressLayout.visible()
                binding.calendarLayout.gone()
            }
            in ChallengeGroups.wakeUpTypes -> {
                val list = mutableListOf<Pair<String, ChallengerScheduleData?>>()

                // Same date alignment as in the information sheet: one entry per week date, with
                // null when no schedule matches.
                conversionWeek(schedules.first().startedAt).forEachIndexed { index, date ->
                    schedules.forEach { schedule ->
                        if (date == DateTimeUtil.dateTimeParse(schedule.startedAt, "yyyy-MM-dd")) {
                            list.add(Pair(date, schedule))
                        }
                    }

                    if (schedules.none { date == DateTimeUtil.dateTimeParse(it.startedAt, "yyyy-MM-dd") }) {
                        list.add(Pair(date, null))
                    }
                }

                // Wake-up challenges reuse the week-row adapter from the information sheet and
                // hide the weekly calendar views.
                binding.dateCheckRecyclerView.adapter = WakeupAdapter(false).apply {
                    submitList(list)
                }

                binding.weeklyLayout.gone()
                binding.calendarRecycler.gone()
                binding.dateCheckRecyclerView.visible()
            }
            else -> {
                // The type string itself is compared here, not the enum: the four WEEKEND_ names
                // get one week of dates from the first start, and every other type gets two weeks.
                val dates =
                    when (challengeType) {
                        "WEEKEND_10H", "WEEKEND_20H", "WEEKEND_30H", "WEEKEND_5H" ->
                            conversionOneWeek(schedules.first().startedAt)
                        else -> conversionTwoWeek(schedules.first().startedAt)
                    }

                val list = mutableListOf<Pair<String, ChallengerScheduleData?>>()

                // Unlike the wake-up lists, a date entry matches a schedule when its text contains
                // the schedule's yyyy-MM-dd date. Each match adds a row and a date with no match
                // gets one null row.
                dates.forEach { date ->
                    var isExists = false

                    schedules.forEach { s ->
                        if (date.contains(DateTimeUtil.dateTimeParse(s.startedAt, "yyyy-MM-dd"))) {
                            list.add(Pair(date, s))
                            isExists = true
                        }
                    }

                    if (!isExists) {
                        list.add(Pair(date, null))
                    }
                }

                // The adapter gets the starts of the first, middle and last schedules. The middle
                // index is floor(size / 2), so 5 schedules pick index 2 and 4 schedules also pick
                // index 2.
                val dateTime =
                    if (list.isNotEmpty()) {
                        val startDateTime = schedules.first().startedAt
                        val middleDateTime = schedules[floor(schedules.size.toDouble() / 2).toInt()].startedAt
                        val endDateTime = schedules.last().startedAt
                        Triple(startDateTime, middleDateTime, endDateTime)
                    } else {
                        Triple("", "", "")
                    }

                // CalendarWeekAdapter receives the rate, the type string and the three start times
                // alongside the per-date rows, and only this branch shows the weekly header.
                binding.calendarRecycler.adapter =
                    CalendarWeekAdapter(data.achievementPercentage, data.challengeType, dateTime).apply {
                        submitList(list)
                    }

                binding.weeklyLayout.visible()
                binding.calendarRecycler.visible()
                binding.dateCheckRecyclerView.gone()
            }
        }

        dialog.show()

        return dialog
    }
}
