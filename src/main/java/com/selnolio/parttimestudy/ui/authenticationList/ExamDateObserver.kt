/*
 * For each non-empty date from examDate, writes it with its weekday into the label, rebinds the
 * label's click to a calendar starting at that date whose pick goes to examDateSet, and requests
 * that day's results with examList().
 */
package com.selnolio.parttimestudy.ui.authenticationList

import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.dialog.BottomDialog
import com.selnolio.parttimestudy.util.getDayOfWeekString
import com.selnolio.parttimestudy.util.throttleClick

/** The exams tab shows the results of its date, which its calendar button changes. */
internal suspend fun observeExamDate(fragment: AuthenticationListFragment) {
    fragment.viewModel.examDate.collect { date ->
        if (date.isEmpty()) return@collect
        with(fragment.binding.examIC.examDateTV) {
            text = DateTimeUtil.dateParse(date, "M월d일") + " (${date.getDayOfWeekString()})"
            throttleClick {
                // Closes any dialog the fragment still holds before keeping the new one, so
                // repeated taps don't stack calendars.
                fragment.dialog?.dismiss()
                fragment.dialog = BottomDialog.showCalendarBottomDialog(fragment.requireContext(), date) {
                    fragment.viewModel.examDateSet(it)
                }
            }
        }
        fragment.viewModel.examList()
    }
}
