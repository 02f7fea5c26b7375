/*
 * Builds and shows a bottom-sheet picker for choosing a whole hour on a given date, then passes
 * that hour in 24-hour form to the caller's listener. Hour labels are 12-hour strings ending in 시.
 * An AM/PM picker (오전/오후) is kept in step with the hour picker by two change listeners, which
 * share the position of the "12시" label. For today's date, hours that have passed or are too close
 * are dropped, and the minute picker offers only 00분.
 */
package com.selnolio.parttimestudy.ui.scheduleNotification.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.DialogTimeSetBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.throttleClick

object BottomDialog {
    fun Context.showTimeSetBottomDialog(date: String, listener: (Int) -> Unit): Dialog {
        val viewBinding = DialogTimeSetBinding.inflate(LayoutInflater.from(this))

        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme).apply {
            setContentView(viewBinding.root)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val currentTime = DateTimeUtil.serverDateTime()
        // First selectable hour: skip the next hour when it is less than five minutes away
        val currentHour = when {
            // Example: at 14:57 the first hour is 16. At 22:55 or later it reaches 24 or 25, and
            // the list becomes empty.
            currentTime.minute >= 55 -> currentTime.hour + 2
            else -> currentTime.hour + 1
        }
        val hourRange = when {
            // Past hours are cut off only when date equals the current time formatted with the
            // yyyy-MM-dd pattern. Any other date offers all 24 hours.
            DateTimeUtil.dateTimeParse(currentTime, "yyyy-MM-dd") == date -> {
                when {
                    currentHour > 23 -> listOf<String>()
                    else -> (currentHour..23).map { time ->
                        when {
                            // Only hours above 12 lose 12, so 0 and 12 keep their numbers: 13
                            // becomes "1시" and 0 stays "0시".
                            time > 12 -> "${time - 12}시"
                            else -> "${time}시"
                        }
                    }
                }
            }
            else -> (0..23).map { time ->
                when {
                    time > 12 -> "${time - 12}시"
                    else -> "${time}시"
                }
            }
        }

        // No hour is left to pick today, so the dialog is returned without being shown.
        if (hourRange.isEmpty()) return dialog

        // Picker values are 1-based, so value v shows hourRange[v - 1].
        viewBinding.timeHourPicker.minValue = 1
        viewBinding.timeHourPicker.maxValue = hourRange.size
        viewBinding.timeHourPicker.displayedValues = hourRange.toTypedArray()

        // Position of "12시", the boundary between morning and afternoon hours
        var index = 0

        viewBinding.timeHourPicker.displayedValues.forEachIndexed { i, s ->
            if (s.replace("시","").toInt() == 12) index = i
        }

        viewBinding.timeHourPicker.setOnValueChangedListener { numberPicker, i, i2 ->
            if (i2 > index) {
                viewBinding.ampmPicker.value = 2
            } else {
                viewBinding.ampmPicker.value = 1
            }
        }

        val amRange = when {
            // Both halves are offered only when more than 12 hours remain. With 12 or fewer left,
            // as for today starting at hour 12, only 오후 is listed.
            hourRange.size > 12 -> listOf("오전","오후")
            else -> listOf("오후")
        }

        viewBinding.ampmPicker.setOnValueChangedListener { numberPicker, i, i2 ->
            if (viewBinding.ampmPicker.displayedValues[i2 - 1] == "오전") {
                viewBinding.timeHourPicker.value = 1
            } else {
                viewBinding.timeHourPicker.value  = index + 1
            }
        }

        viewBinding.ampmPicker.minValue = 1
        viewBinding.ampmPicker.maxValue = amRange.size
        viewBinding.ampmPicker.displayedValues = amRange.toTypedArray()
        val minuteRange = listOf("00분")
        viewBinding.timeMinPicker.minValue = 1
        viewBinding.timeMinPicker.maxValue = minuteRange.size
        viewBinding.timeMinPicker.displayedValues = minuteRange.toTypedArray()
        viewBinding.confirmBTN.throttleClick {
            val hour = viewBinding.timeHourPicker.displayedValues[viewBinding.timeHourPicker.value -1].replace("시","").toInt()
            val am = viewBinding.ampmPicker.displayedValues[viewBinding.ampmPicker.value - 1]
            // Convert to 24-hour time
            val result = when {
                // Example: "3시" with 오후 gives 15, "12시" stays 12, and any 오전 hour is returned
                // unchanged.
                am != "오전" && hour != 12 -> hour + 12
                else -> hour
            }
            dialog.dismiss()
            listener.invoke(result)
        }
        viewBinding.cancelBTN.throttleClick {
            dialog.dismiss()
        }
        dialog.show()
        return dialog
    }
}
