/*
 * Builds and shows three bottom-sheet dialogs as Context extensions: a duration picker, a
 * start-hour slot picker and a coupon chooser. Each one inflates a binding and wraps it in a
 * BottomSheetDialog that opens fully expanded with a transparent window. It then fills the views,
 * shows the dialog and returns it so the caller can dismiss it later. Both pickers build a label
 * table from the type string and trim it when the server time falls inside the chosen date's
 * window. Confirming dismisses the dialog and hands the picker value, or the tapped coupon, to the
 * listener.
 */
package com.selnolio.parttimestudy.ui.challengeApply.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.CouponListDialogBinding
import com.selnolio.parttimestudy.databinding.DialogTimePickerBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.dayOfWeekString
import com.selnolio.parttimestudy.util.throttleClick
import com.valtavia.parttimestudy.data.CouponData
import java.time.LocalDateTime

object BottomDialog {
  /**
   * Lets the user pick a duration in hours for the given date; the listener receives the picker
   * value, which equals the hour count shown in the chosen label.
   */
  fun Context.showTimeBottomDialog(
    date: String,
    type: String,
    listener: (Int) -> Unit,
  ): Dialog {
    val binding = DialogTimePickerBinding.inflate(LayoutInflater.from(this))

    val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme).apply {
      setContentView(binding.root)

      behavior.apply {
        // Opening expanded with skipCollapsed means the sheet starts at full height, and dragging
        // it down hides it instead of stopping at a peek height.
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
      }

      // The transparent window background leaves only the inflated layout's own background
      // visible.
      window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    val localDate = DateTimeUtil.convertDate(date)
    // The window runs from 02:00 on the chosen date to 02:00 the next day, and trimming happens
    // only when the server time lies strictly inside it.
    val startDateTime = LocalDateTime.of(localDate.year, localDate.month, localDate.dayOfMonth, 2, 0, 0)
    val endDateTime =
      LocalDateTime.of(localDate.year, localDate.month, localDate.dayOfMonth, 2, 0, 0).plusDays(1)
    val serverTime = DateTimeUtil.serverDateTime()

    // The picker reads only the leading hour number of each label; the percentage and star text
    // are for display only.
    val timeTable = when (type) {
      "MORNING" -> listOf(
        "1시간 (+0.00%)",
        "2시간 (+0.10%)",
        "3시간 (+0.20%) ⭐"
      )
      "NIGHT" -> listOf(
        "1시간 (+0.00%)",
        "2시간 (+0.10%)",
        "3시간 (+0.20%) ⭐"
      )
      "WITHOUT_DEPOSIT" -> listOf(
        "1시간",
        "2시간",
        "3시간",
        "4시간 ⭐️",
        "5시간",
        "6시간",
        "7시간",
        "8시간",
        "9시간",
        "10시간",
        "11시간",
        "12시간",
      )
      else -> listOf(
        "1시간 (+0.00%)",
        "2시간 (+0.00%)",
        "3시간 (+0.05%)",
        "4시간 (+0.07%)",
        "5시간 (+0.10%)",
        "6시간 (+0.15%)",
        "7시간 (+0.20%)",
        "8시간 (+0.30%)",
        "9시간 (+0.50%)",
        "10시간 (+0.70%) ⭐️",
        "11시간 (+1.00%)",
        "12시간 (+1.50%)"
      )
    }.let {
      // On the selected day itself, only offer durations that still fit before the cut-off
      var resultList: List<String> = it
      if (startDateTime.isBefore(serverTime) && endDateTime.isAfter(serverTime)) {
        if (type == "MORNING") {
          // Hours left until 10:00 on the server's current day, keeping a two-minute margin;
          // toHours truncates, so at 07:10 the 2h48m left gives 2 and the first two labels remain.
          // Past 10:00 the result is zero or negative, and coerceAtLeast(1) still keeps one entry.
          val remainTime = java.time.Duration.between(serverTime.plusMinutes(2), serverTime.withHour(10).withMinute(0)).toHours()
          if (remainTime < 3) {
            resultList = it.subList(0, remainTime.toInt().coerceAtLeast(1))
          }
        } else if (type == "NIGHT") {
          // At 23:30 the 2h28m left before 02:00 gives 2, so only the 1 and 2 hour labels stay; at
          // 20:00 the value is 5, so nothing is trimmed.
          val remainTime = java.time.Duration.between(serverTime.plusMinutes(2), endDateTime).toHours().toInt()
          if (remainTime < 3) {
            resultList = it.subList(0, remainTime.coerceAtLeast(1))
          }
        } else {
          // The same count is capped by the twelve labels: at 17:00 the 8h58m left gives 8
          // entries.
          val remainTime = java.time.Duration.between(serverTime.plusMinutes(2), endDateTime).toHours().toInt()
          if (remainTime < 12) {
            resultList = it.subList(0, remainTime.coerceAtLeast(1))
          }
        }
      }
      return@let resultList
    }

    binding.apply {
      dateTitle.text = "${DateTimeUtil.dateParse(date, "MM월 dd일")} (${date.dayOfWeekString})"
      timePicker.apply {
        // "3시간 (+0.20%) ⭐".split("시간")[0] is "3". Trimming removes only the tail, so min stays 1
        // and max equals the list size, which keeps displayedValues the same length as the
        // max-min+1 range.
        minValue = timeTable.first().split("시간")[0].replace("시간", "").toInt()
        maxValue = timeTable.last().split("시간")[0].replace("시간", "").toInt()
        displayedValues = timeTable.toTypedArray()
      }

      confirmBTN.throttleClick {
        // The dialog is dismissed before the listener runs, so the callback can open another
        // dialog without this sheet still showing.
        dialog.dismiss()
        listener.invoke(timePicker.value)
      }

      cancelBTN.throttleClick {
        dialog.dismiss()
      }
    }

    dialog.show()

    return dialog
  }

  /**
   * Lets the user pick a one-hour slot between 05:00 and 09:00; the listener receives the start
   * hour of the chosen slot.
   */
  fun Context.showTimeToTimeBottomDialog(
    date: String,
    type: String,
    listener: (Int) -> Unit,
  ): Dialog {
    val binding = DialogTimePickerBinding.inflate(LayoutInflater.from(this))

    val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme).apply {
      setContentView(binding.root)

      behavior.apply {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
      }

      window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    val localDate = DateTimeUtil.convertDate(date)

    // Trimming applies only while the server time is strictly between 05:00 and 09:00 of the
    // chosen date.
    val startDateTime =
      LocalDateTime.of(localDate.year, localDate.month, localDate.dayOfMonth, 5, 0, 0)
    val endDateTime =
      LocalDateTime.of(localDate.year, localDate.month, localDate.dayOfMonth, 9, 0, 0)
    val serverTime = DateTimeUtil.serverDateTime()

    val list = when (type) {
      "WAKE_UP" -> listOf(
        "5시 ~ 6시 (+0.20%)",
        "6시 ~ 7시 (+0.15%) ⭐️",
        "7시 ~ 8시 (+0.10%)",
        "8시 ~ 9시 (+0.05%)"
      )
      "WAKE_UP_HARD" -> listOf(
        "5시 ~ 6시 (+0.25%)",
        "6시 ~ 7시 (+0.20%) ⭐️",
        "7시 ~ 8시 (+0.15%)",
        "8시 ~ 9시 (+0.10%)"
      )
      else -> listOf(
        "5시 ~ 6시",
        "6시 ~ 7시 ⭐️",
        "7시 ~ 8시",
        "8시 ~ 9시"
      )
    }.let {
      // On the selected day itself, drop the time slots that have already started
      var resultList: List<String> = it
      if (startDateTime.isBefore(serverTime) && endDateTime.isAfter(serverTime)) {
        // The time left until 09:00, minus one hour and truncated, counts the later slots that
        // remain. At 06:30 it gives 1, so 2 labels are dropped and 7–8 and 8–9 are kept. At 08:30
        // the -30m truncates to 0, so 3 are dropped and 8–9 is kept.
        resultList = it.drop(3 - java.time.Duration.between(serverTime, endDateTime).minusHours(1).toHours().toInt())
      }
      return@let resultList
    }

    binding.apply {
      dateTitle.text = "${DateTimeUtil.dateParse(date, "MM월 dd일")} (${date.dayOfWeekString})"
      timePicker.apply {
        // "7시 ~ 8시".split("시")[0] is "7", so after trimming to two labels the picker range is 7..8
        // and each value is a start hour.
        minValue = list.first().split("시")[0].replace("시", "").toInt()
        maxValue = list.last().split("시")[0].replace("시", "").toInt()
        displayedValues = list.toTypedArray()
      }

      confirmBTN.throttleClick {
        dialog.dismiss()
        listener.invoke(timePicker.value)
      }

      cancelBTN.throttleClick {
        dialog.dismiss()
      }
    }

    dialog.show()

    return dialog
  }

  fun Context.showCouponListBottomDialog(
    coupon: List<CouponData>,
    listener: (CouponData) -> Unit,
  ): Dialog {
    val binding = CouponListDialogBinding.inflate(LayoutInflater.from(this))

    val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme).apply {
      setContentView(binding.root)

      behavior.apply {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
      }

      window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    val textString = "총 ${coupon.size}개의 쿠폰을 보유하고 있어요!"

    // Highlight the coupon count from its first digit through the counter word
    val couponCountIndex = textString.indexOfFirst { it.isDigit() }
    val couponCountSeason = textString.indexOf("개")

    binding.apply {
      couponCountTV.text = SpannableStringBuilder(textString).apply {
        setSpan(
          ForegroundColorSpan(ContextCompat.getColor(this@showCouponListBottomDialog, R.color.purple_50)),
          couponCountIndex,
          couponCountSeason + 1,
          Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
      }

      // The adapter's click callback dismisses the sheet and then passes the tapped coupon to the
      // caller's listener.
      val adapter = CouponAdapter {
        dialog.dismiss()
        listener.invoke(it)
      }

      adapter.submitList(coupon)
      recyclerView.adapter = adapter
    }

    dialog.show()

    return dialog
  }
}
