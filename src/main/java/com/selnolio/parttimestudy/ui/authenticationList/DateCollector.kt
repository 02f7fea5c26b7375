/*
 * Handles each date string from the view model's date flow: it writes the formatted date and
 * weekday onto the calendar button, calls recordList(), and rebinds the button to open a calendar
 * bottom sheet whose pick goes back through dateSet.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.getDayOfWeekString
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.dialog.BottomDialog

import java.time.ZoneId
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

class DateCollector(
    private val fragment: AuthenticationListFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // An empty string is skipped entirely, so the label, the click handler and the record list
        // stay as they were.
        if (value.isNotEmpty()) {
            fragment.binding.filmingIC.calendarBTN.text =
                DateTimeUtil.dateParse(
                    value,
                    "M월d일"
                ) + " (${value.getDayOfWeekString()})"
            fragment.viewModel.recordList()

            val cal = Calendar.getInstance()
            cal.time = Date.from(
                DateTimeUtil.convertDate(value)
                    .atStartOfDay(ZoneId.systemDefault())
                    .toInstant()
            )

            fragment.binding.filmingIC.calendarBTN.throttleClick {
                // Dismissing any previous dialog first stops repeated taps from stacking calendar
                // sheets.
                fragment.dialog?.dismiss()
                fragment.dialog = BottomDialog.showCalendarBottomDialog(
                    fragment.requireContext(),
                    value
                ) {
                    fragment.viewModel.dateSet(it)
                }
            }
        }
    }
}
