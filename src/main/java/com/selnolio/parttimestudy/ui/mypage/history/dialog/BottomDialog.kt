/*
 * Builds two receipt bottom sheets for a challenge: one for an application, showing the payment
 * breakdown, projected refund tiers, a day calendar and a cancel button, and one for a finished
 * challenge, showing refund amounts and results. Each extension function inflates its own view
 * binding, wraps it in a fully expanded BottomSheetDialog with a transparent window, and fills
 * views by branching on the challengeType string. Day rows are built by matching generated day
 * texts against challengerSchedules by their "yyyy-MM-dd" date. Both functions return the dialog
 * without showing it, so the caller must call show(). Both need a non-empty challengerSchedules,
 * because first() throws NoSuchElementException on an empty list.
 */
package com.selnolio.parttimestudy.ui.mypage.history.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.view.LayoutInflater

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.DialogApplyReceiptBinding
import com.selnolio.parttimestudy.databinding.DialogRefundReceiptBinding
import com.selnolio.parttimestudy.ui.challengeApply.dialog.CalendarReceiptAdapter
import com.selnolio.parttimestudy.ui.challengeRefund.RefundCalendarWeekAdapter
import com.selnolio.parttimestudy.ui.myChallenge.WakeupCheckListAdapter
import com.selnolio.parttimestudy.util.conversionOneWeek
import com.selnolio.parttimestudy.util.conversionTwoWeek
import com.selnolio.parttimestudy.util.conversionWeek
import com.selnolio.parttimestudy.util.toRest
import com.selnolio.parttimestudy.util.toHour
import com.selnolio.parttimestudy.util.minuteToHhMm
import com.selnolio.parttimestudy.util.DateTimeUtil.dateTimeParse
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.NotiflyEvent
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.ApplyChallengeInfoData
import com.valtavia.parttimestudy.data.DetailScheduleData
import com.valtavia.parttimestudy.data.RefundInfoData
import kotlin.math.floor

/**
 * Holds the two dialog builders as Context extensions, so a caller imports them and calls them on
 * any Context, such as an Activity.
 */
object BottomDialog {
    /**
     * cancelable only controls whether the cancel button is shown, and listener receives
     * applyData.id when cancel is tapped; tapping cancel does not dismiss the sheet itself.
     */
    fun Context.showApplyReceiptBottomDialog(
        applyData: ApplyChallengeInfoData,
        cancelable: Boolean,
        listener: ((id: Int) -> Unit)? = null
    ): Dialog {
        val binding = DialogApplyReceiptBinding.inflate(LayoutInflater.from(this))
        // Opening expanded, with skipCollapsed and a zero peekHeight, makes the sheet show at full
        // height, and a downward drag hides it instead of stopping at a collapsed height.
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme).apply {
            setContentView(binding.root)
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                peekHeight = 0
            }
            // A transparent window background lets the layout root's own background be the only
            // one drawn.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        binding.titleTV.text = applyData.name
        // The calendar title uses the month of the first schedule's start, with a zero-padded
        // month here, unlike the refund dialog's "M월".
        binding.calendarTitle.text =
            dateTimeParse(applyData.challengerSchedules.first().startedAt, "yyyy년 MM월")
        // Picks the tier labels: wake-up types use an 80% threshold, the English word and phrase
        // types use scores, and every other type uses a 90% threshold.
        when (applyData.challengeType) {
            "WAKE_UP_HARD", "WAKE_UP" -> {
                // The wake-up branch reuses percent90Title for its 80% tier and underlines only
                // the "80%" part.
                binding.percent90Title.apply {
                    val percent90Text = "⭐️ 80% 목표 달성 시"
                    // The span covers the three characters starting where "80%" is found; if the
                    // text no longer held "80%", indexOf would return -1 and setSpan would throw.
                    val percent90Index = percent90Text.indexOf("80%")
                    text = SpannableStringBuilder(percent90Text).apply {
                        setSpan(
                            UnderlineSpan(),
                            percent90Index,
                            percent90Index + 3,
                            0
                        )
                    }
                }
                binding.percent80Title.text = "⭐️ 80% 미만 달성 시"
            }
            "ONE_DAY_ENGLISH_WORD_MON",
            "ONE_DAY_ENGLISH_WORD_TUE",
            "ONE_DAY_ENGLISH_WORD_WED",
            "ONE_DAY_ENGLISH_WORD_THUR",
            "ONE_DAY_ENGLISH_WORD_FRI",
            "ONE_DAY_ENGLISH_WORD_SAT",
            "ONE_DAY_ENGLISH_WORD_SUN",
            "ONE_DAY_ENGLISH_PHRASE_MON",
            "ONE_DAY_ENGLISH_PHRASE_TUE",
            "ONE_DAY_ENGLISH_PHRASE_WED",
            "ONE_DAY_ENGLISH_PHRASE_THUR",
            "ONE_DAY_ENGLISH_PHRASE_FRI",
            "ONE_DAY_ENGLISH_PHRASE_SAT",
            "ONE_DAY_ENGLISH_PHRASE_SUN" -> {
                binding.percent100Title.text = "100점 달성 시"
                binding.percent90Title.text = "⭐️ 90점 이상 달성 시"
                binding.percent80Title.text = "⭐️ 90점 미만 달성 시"
                binding.percent80TV.text = "획득 점수 퍼센트만큼 환급"
            }
            else -> {
                binding.percent90Title.text = "⭐️ 90% 목표 달성 시"
                binding.percent80Title.text = "⭐️ 90% 미만 달성 시"
            }

        }

        // totalReturnRate is a percentage, shown with two decimals, for example 3.5 is shown as
        // "3.50%".
        binding.additionalRefundPercentTV.text = "${String.format("%.2f", applyData.totalReturnRate)}%"
        // The 90% tier shows the deposit returned unchanged, so it repeats totalAmount.
        binding.percent90TV.text = "${(applyData.totalAmount).toRest()}원"
        // The 100% tier adds the bonus with integer division after truncation: totalAmount 10000
        // and totalReturnRate 3.5 give 35000.0, which becomes 35000, then 350, so 10350 is shown.
        binding.percent100TV.text =
            "${(applyData.totalAmount + (applyData.totalAmount * applyData.totalReturnRate).toInt() / 100).toRest()}원"
        binding.depositTotalTV.text = "${(applyData.totalAmount).toRest()}원"
        // Deposit, coupon and prize usage are deductions, so each is shown with a leading minus
        // sign.
        binding.depositUserTV.text = "-${(applyData.depositUseAmount).toRest()}원"
        binding.couponTotalTV.text = "-${(applyData.couponSaleAmount).toRest()}원"
        binding.creditTotalTV.text = "-${(applyData.prizeUseAmount).toRest()}원"
        binding.TotalPaymentTV.text = "${(applyData.paymentAmount).toRest()}원"

        // Weekend types get a one-week day list; the English types and all other types get a
        // two-week list, built from the first schedule's start.
        val weekList = mutableListOf<String>()
        with(applyData){
            when (challengeType) {
                "ONE_DAY_ENGLISH_PHRASE_MON",
                "ONE_DAY_ENGLISH_PHRASE_TUE",
                "ONE_DAY_ENGLISH_PHRASE_WED",
                "ONE_DAY_ENGLISH_PHRASE_THUR",
                "ONE_DAY_ENGLISH_PHRASE_FRI",
                "ONE_DAY_ENGLISH_PHRASE_SAT",
                "ONE_DAY_ENGLISH_PHRASE_SUN",
                "ONE_DAY_ENGLISH_WORD_MON",
                "ONE_DAY_ENGLISH_WORD_TUE",
                "ONE_DAY_ENGLISH_WORD_WED",
                "ONE_DAY_ENGLISH_WORD_THUR",
                "ONE_DAY_ENGLISH_WORD_FRI",
                "ONE_DAY_ENGLISH_WORD_SAT",
                "ONE_DAY_ENGLISH_WORD_SUN" -> {
                    weekList.addAll(conversionTwoWeek(challengerSchedules.first().startedAt))
                }
                "WEEKEND_5H",
                "WEEKEND_10H",
                "WEEKEND_20H",
                "WEEKEND_30H" -> {
                    weekList.addAll(conversionOneWeek(challengerSchedules.first().startedAt))
                }
                else -> weekList.addAll(conversionTwoWeek(challengerSchedules.first().startedAt))

            }
            // The adapter receives the first, middle and last schedule starts. The middle index is
            // floor(size / 2.0), so 5 schedules pick index 2 and 4 schedules also pick index 2. An
            // empty Triple is passed when no days were generated.
            val adapter = CalendarReceiptAdapter(
                applyData.challengeType,
                if (weekList.isEmpty()) Triple("", "", "") else Triple(
                    challengerSchedules.first().startedAt,
                    challengerSchedules[floor(challengerSchedules.size / 2.0).toInt()].startedAt,
                    challengerSchedules.last().startedAt
                )
            )
            binding.calendarRecycler.adapter = adapter
            // One entry per matching schedule of a day, or a single empty entry when none matches
            adapter.submitList(weekList.flatMap { weekText ->
                val matched = challengerSchedules.filter {
                    // Matching uses contains rather than equality, so a day text may carry other
                    // text around its "yyyy-MM-dd" date and still match.
                    weekText.contains(
                        dateTimeParse(
                            it.startedAt,
                            "yyyy-MM-dd"
                        )
                    )
                }
                if (matched.isEmpty()) listOf(weekText to null) else matched.map { weekText to it }
            })
        }

        with(applyData) {
            // The cancel button stays visible but disabled unless challengerStatus is "READY", and
            // it is removed entirely when the caller passes cancelable = false.
            if (challengerStatus != "READY")
                binding.cancelBTN.isEnabled = false
            if (!cancelable)
                binding.cancelBTN.gone()
            // For a canceled order, the cancel section is revealed and updatedAt is shown as the
            // cancel date.
            if (status == "ORDER_CANCELED") {
                binding.cancelPaymentLayout.visible()
                binding.cancelDateTV.text = dateTimeParse(updatedAt, "yyyy년 M월 dd일")
            }
            // On tap, the caller's listener runs first, and the analytics event is sent after it,
            // built from every schedule.
            binding.cancelBTN.throttleClick {
                listener?.invoke(id)
                val scheduleList = mutableListOf<String>()
                challengerSchedules.forEach {
                    when (challengeType) {
                        "WAKE_UP_HARD", "WAKE_UP" -> {
                            // A wake-up entry is the date, an underscore, then the start and end
                            // hour texts joined with no separator, so hours 6 and 7 give "_67".
                            val scheduleListItemString : String = dateTimeParse(it.startedAt, "yyyyMMdd") + "_" +
                                    dateTimeParse(it.startedAt, "h") + dateTimeParse(it.endedAt, "h")
                            scheduleList.add(scheduleListItemString)
                        }
                        else -> {
                            // Other types record the goal instead of the time range:
                            // goalMinute.toHour() is left-padded with '0' to two characters, so a
                            // one-character result such as "3" becomes "03".
                            val scheduleListItemString : String = dateTimeParse(it.startedAt, "yyyyMMdd") + "_" +
                                    (it.goalMinute.toHour().padStart(2, '0'))
                            scheduleList.add(scheduleListItemString)
                        }
                    }
                }
                // The event name is the converted type plus "_challenge_cancel_normal". The
                // schedule entries are joined with "/", and only challenge_schedule is listed as a
                // segmentation key.
                NotiflyEvent.notiEvent(
                    context = this@showApplyReceiptBottomDialog,
                    eventName = NotiflyEvent.convertEventName(challengeType) + "_challenge_cancel_normal",
                    eventParam = mapOf(
                        "challenge_schedule" to scheduleList.joinToString("/"),
                        "deposit" to "$totalAmount",
                        "challenge_name_word" to name
                    ),
                    segmentationEventParamKeys = listOf("challenge_schedule")
                )
            }
        }

        // Confirm only dismisses the sheet; no callback is invoked.
        binding.confirmBTN.throttleClick {
            dialog.dismiss()
        }
        // Returned unshown, so the caller decides when to call show().
        return dialog
    }


    /**
     * Lays out one of three result views by challengeType: a wake-up day check list, an English
     * score bar, or a weekly study calendar. The refund totals below them are shared by all three.
     */
    fun Context.showRefundReceiptBottomDialog(
        data: RefundInfoData,
        listener: ((id: Int) -> Unit)? = null
    ): Dialog {
        val binding = DialogRefundReceiptBinding.inflate(LayoutInflater.from(this))
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme).apply {
            setContentView(binding.root)
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                peekHeight = 0
            }
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding.titleTV.text = data.name
        binding.calendarTitle.text =
            dateTimeParse(data.challengerSchedules.first().startedAt, "yyyy년 M월")
        when (data.challengeType) {
            "WAKE_UP_HARD",
            "WAKE_UP" -> {
                // For wake-up types, each generated day gets one pair per schedule whose date
                // equals it exactly. The list is built inside run, which returns the list, and the
                // adapter inside with, which returns the adapter.
                binding.dateCheckRecyclerView.adapter = with(WakeupCheckListAdapter(false)) {
                    submitList(mutableListOf<Pair<String, DetailScheduleData?>>().run {
                        conversionWeek(data.challengerSchedules.first().startedAt).forEachIndexed { index, s ->
                            data.challengerSchedules.forEach {
                                if (s == dateTimeParse(
                                        it.startedAt,
                                        "yyyy-MM-dd"
                                    )
                                )
                                    add(s to it)
                            }
                            // A null entry is added for each day that has no matching schedule.
                            if (data.challengerSchedules.none { s == dateTimeParse(it.startedAt, "yyyy-MM-dd") })
                                add(s to null)
                        }
                        this
                    })
                    this
                }
                // Hides the weekly calendar views and shows the day check list, so only the
                // wake-up rows are visible.
                binding.weeklyLayout.gone()
                binding.calendarRecycler.gone()
                binding.dateCheckRecyclerView.visible()
                binding.totalStudyTimeTitle.text = "평균 기상시간"
                binding.finalAchievementTitle.text = "최종 달성률"
                // A missing average check time is shown as "-" instead of a time.
                binding.totalStudyTimeTV.text =
                    (data.averageAchievementCheckedAt?.let {
                        dateTimeParse(it, "HH시 mm분")
                    } ?: "-")

                binding.finalAchievementValue.text = "${data.totalAchievementPercentage}%"
            }
            "ONE_DAY_ENGLISH_WORD_MON",
            "ONE_DAY_ENGLISH_WORD_TUE",
            "ONE_DAY_ENGLISH_WORD_WED",
            "ONE_DAY_ENGLISH_WORD_THUR",
            "ONE_DAY_ENGLISH_WORD_FRI",
            "ONE_DAY_ENGLISH_WORD_SAT",
            "ONE_DAY_ENGLISH_WORD_SUN",
            "ONE_DAY_ENGLISH_PHRASE_MON",
            "ONE_DAY_ENGLISH_PHRASE_TUE",
            "ONE_DAY_ENGLISH_PHRASE_WED",
            "ONE_DAY_ENGLISH_PHRASE_THUR",
            "ONE_DAY_ENGLISH_PHRASE_FRI",
            "ONE_DAY_ENGLISH_PHRASE_SAT",
            "ONE_DAY_ENGLISH_PHRASE_SUN",
            -> {
                // English types swap the calendar for a progress bar. totalAchievementPercentage
                // drives the bar and is also shown twice as a score in "점".
                binding.progressLayout.visible()
                binding.calendarLayout.gone()
                binding.totalStudyTimeTitle.gone()
                binding.totalStudyTimeTV.gone()
                binding.progressTV.text = "${data.totalAchievementPercentage}점"
                binding.progress.progress = data.totalAchievementPercentage
                binding.finalAchievementTitle.text = "획득 점수"
                binding.finalAchievementValue.text = "${data.totalAchievementPercentage}점"
            }
            else -> {

                // Weekend types get a one-week day list, and every other type that reaches this
                // branch gets a two-week list.
                val weekList = mutableListOf<String>()
                with(data) {
                    when (challengeType) {
                        "ONE_DAY_ENGLISH_PHRASE_MON",
                        "ONE_DAY_ENGLISH_PHRASE_TUE",
                        "ONE_DAY_ENGLISH_PHRASE_WED",
                        "ONE_DAY_ENGLISH_PHRASE_THUR",
                        "ONE_DAY_ENGLISH_PHRASE_FRI",
                        "ONE_DAY_ENGLISH_PHRASE_SAT",
                        "ONE_DAY_ENGLISH_PHRASE_SUN",
                        "ONE_DAY_ENGLISH_WORD_MON",
                        "ONE_DAY_ENGLISH_WORD_TUE",
                        "ONE_DAY_ENGLISH_WORD_WED",
                        "ONE_DAY_ENGLISH_WORD_THUR",
                        "ONE_DAY_ENGLISH_WORD_FRI",
                        "ONE_DAY_ENGLISH_WORD_SAT",
                        "ONE_DAY_ENGLISH_WORD_SUN" -> {
                            weekList.addAll(conversionTwoWeek(challengerSchedules.first().startedAt))
                        }
                        "WEEKEND_5H",
                        "WEEKEND_10H",
                        "WEEKEND_20H",
                        "WEEKEND_30H" -> {
                            weekList.addAll(conversionOneWeek(challengerSchedules.first().startedAt))
                        }
                        else -> weekList.addAll(conversionTwoWeek(challengerSchedules.first().startedAt))

                    }
                    // Unlike the apply calendar, this adapter also receives
                    // totalAchievementPercentage, and it gets the same first, middle and last
                    // schedule starts.
                    binding.calendarRecycler.adapter =
                        with(
                            RefundCalendarWeekAdapter(
                                totalAchievementPercentage,
                                challengeType,
                                if (weekList.isEmpty()) Triple("", "", "") else Triple(
                                    challengerSchedules.first().startedAt,
                                    challengerSchedules[Math.floor(challengerSchedules.size / 2.0)
                                        .toInt()].startedAt,
                                    challengerSchedules.last().startedAt,
                                )
                            )
                        ) {
                            // One entry per matching schedule of a day, or a single empty entry when none matches
                            submitList(weekList.flatMap { weekText ->
                                val matched = challengerSchedules.filter {
                                    // Days are matched by containment, the same way as in the
                                    // apply calendar.
                                    weekText.contains(
                                        dateTimeParse(
                                            it.startedAt,
                                            "yyyy-MM-dd"
                                        )
                                    )
                                }
                                if (matched.isEmpty()) listOf(weekText to null) else matched.map { weekText to it }
                            })
                            this
                        }

                    // Visibility is set both ways here, mirroring the wake-up branch, so that the
                    // weekly calendar is the only list shown.
                    binding.weeklyLayout.visible()
                    binding.calendarRecycler.visible()
                    binding.dateCheckRecyclerView.gone()
                    binding.totalStudyTimeTitle.text = "총 공부시간"
                    binding.finalAchievementTitle.text = "최종 달성률"
                    // Total study time comes from totalAchievementMinute through minuteToHhMm, and
                    // the achievement rate is shown as a percentage.
                    binding.totalStudyTimeTV.text = data.totalAchievementMinute.minuteToHhMm()
                    binding.finalAchievementValue.text = "${data.totalAchievementPercentage}%"

                }
            }
        }

        // The final amount is the deposit refund plus the prize refund, so 9000 and 500 give 9500;
        // the two lines below show that breakdown.
        binding.finalPriceValue.text =
            "${(data.returnDepositAmount + data.returnPrizeAmount).toRest()}원"
        binding.paymentTV.text = "보증금 환급 ${data.returnDepositAmount.toRest()}원"
        binding.creditTV.text = "상금 환급 ${data.returnPrizeAmount.toRest()}원"

        // Confirm only dismisses the sheet; listener is not called anywhere in this dialog.
        binding.confirmBTN.throttleClick {
            dialog.dismiss()
        }
        return dialog
    }
}
