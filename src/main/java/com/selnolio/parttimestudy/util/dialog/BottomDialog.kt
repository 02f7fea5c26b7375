package com.selnolio.parttimestudy.util.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.DailyCalendarDialogBinding
import com.selnolio.parttimestudy.databinding.DialogFriendInviteBinding
import com.selnolio.parttimestudy.databinding.DialogPickerYearMonthBinding
import com.selnolio.parttimestudy.databinding.DialogWithdrawSelectorBinding
import com.selnolio.parttimestudy.databinding.ItemCalendarDateBinding
import com.selnolio.parttimestudy.databinding.StudyGroupMessageDialogBinding
import com.selnolio.parttimestudy.ui.account.signup.StudyGoalInputDialogFragment
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.color
import com.selnolio.parttimestudy.util.conversionMonth
import com.selnolio.parttimestudy.util.throttleClick
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Bottom sheets shared by several screens. Each opens fully expanded over a transparent window, so
 * only its layout's own background shows.
 */
object BottomDialog {

    private fun sheet(context: Context, root: View): BottomSheetDialog =
        BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme).apply {
            setContentView(root)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    /**
     * A month calendar that opens on date (yyyy-MM-dd), or on today when date is empty. Picking a
     * day closes the sheet and passes the day as yyyy-MM-dd.
     */
    fun showCalendarBottomDialog(context: Context, date: String, listener: (String) -> Unit): Dialog {
        val binding = DailyCalendarDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = sheet(context, binding.root)
        var month = if (date.isEmpty()) DateTimeUtil.serverDateTime().toLocalDate() else DateTimeUtil.convertDate(date)

        fun showMonth() {
            binding.dateTV.text = DateTimeUtil.dateParse(month, "yyyy년 M월")
            binding.calendarRecycler.adapter = CalendarAdapter(month, date) {
                dialog.dismiss()
                listener(it)
            }
        }
        binding.calendarRecycler.layoutManager = GridLayoutManager(context, 7)
        binding.leftIV.throttleClick {
            month = month.minusMonths(1)
            showMonth()
        }
        binding.rightIV.throttleClick {
            month = month.plusMonths(1)
            showMonth()
        }
        showMonth()
        dialog.show()
        return dialog
    }

    // The days of month's calendar grid. Days of the neighbouring months stay blank; selected is
    // drawn in purple.
    private class CalendarAdapter(
        month: LocalDate,
        private val selected: String,
        private val listener: (String) -> Unit
    ) : RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {
        private val days = conversionMonth(month.toString())
        private val monthPrefix = month.toString().take(7)

        class ViewHolder(val binding: ItemCalendarDateBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemCalendarDateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = days.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val day = days[position]
            val inMonth = day.startsWith(monthPrefix)
            holder.binding.dateNumTV.apply {
                text = if (inMonth) DateTimeUtil.dateParse(day, "d") else ""
                setTextColor(context.color(if (day == selected) R.color.purple_50 else R.color.black))
            }
            if (inMonth) {
                holder.binding.root.throttleClick { listener(day) }
            } else {
                holder.binding.root.setOnClickListener(null)
            }
        }
    }

    /**
     * A message to nickname: type "CHALLENGE" sends a challenge, any other type a cheer. Sending
     * closes the sheet and passes the message; it stays disabled while the message is blank.
     */
    fun showMessageBottomDialog(context: Context, nickname: String, type: String, listener: (String) -> Unit): Dialog {
        val binding = StudyGroupMessageDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = sheet(context, binding.root)
        binding.titleTV.text =
            if (type == "CHALLENGE") "${nickname}님에게 도전장 보내기" else "${nickname}님에게 응원메시지 보내기"
        binding.messageET.doAfterTextChanged { binding.confirmBTN.isEnabled = !it.isNullOrBlank() }
        binding.confirmBTN.throttleClick {
            dialog.dismiss()
            listener(binding.messageET.text.toString())
        }
        dialog.show()
        return dialog
    }

    /** Picks a year and month for date; the result keeps date's day and time where the month has that day. */
    fun showPickerYearMonthBottomDialog(
        context: Context,
        date: LocalDateTime,
        listener: (LocalDateTime) -> Unit
    ): Dialog {
        val binding = DialogPickerYearMonthBinding.inflate(LayoutInflater.from(context))
        val dialog = sheet(context, binding.root)
        val thisYear = DateTimeUtil.serverDateTime().year
        binding.yearPicker.apply {
            minValue = minOf(date.year, thisYear - 5)
            maxValue = thisYear
            value = date.year
        }
        binding.monthPicker.apply {
            minValue = 1
            maxValue = 12
            value = date.monthValue
        }
        binding.confirmBTN.throttleClick {
            dialog.dismiss()
            val picked = date.withDayOfMonth(1).withYear(binding.yearPicker.value).withMonth(binding.monthPicker.value)
            listener(picked.withDayOfMonth(minOf(date.dayOfMonth, picked.toLocalDate().lengthOfMonth())))
        }
        dialog.show()
        return dialog
    }

    /** Shows the user's invite code with the two ways to invite; the caller shows the sheet. */
    fun showFriendInviteBottomDialog(
        context: Context,
        code: String,
        phoneInvite: () -> Unit,
        idInvite: () -> Unit
    ): Dialog {
        val binding = DialogFriendInviteBinding.inflate(LayoutInflater.from(context))
        val dialog = sheet(context, binding.root)
        binding.codeTV.text = "내 초대코드 $code"
        binding.phoneInviteBTN.throttleClick {
            dialog.dismiss()
            phoneInvite()
        }
        binding.idInviteBTN.throttleClick {
            dialog.dismiss()
            idInvite()
        }
        return dialog
    }

    /** Asks how to use a balance: in the store, or paid out in cash. */
    fun showWithdrawSelectorDialog(
        context: Context,
        onClickKickCash: () -> Unit,
        onClickDepositCash: () -> Unit
    ): Dialog {
        val binding = DialogWithdrawSelectorBinding.inflate(LayoutInflater.from(context))
        val dialog = sheet(context, binding.root)
        binding.exam25TV.text = "스토어에서 사용하기"
        binding.progressTV.text = "스토어에서 기프티콘으로 바꿀 수 있어요."
        binding.exam50TV.text = "현금으로 출금하기"
        binding.refundTV.text = "등록한 계좌로 출금을 신청해요."
        binding.firstLayout.throttleClick {
            dialog.dismiss()
            onClickKickCash()
        }
        binding.secondLayout.throttleClick {
            dialog.dismiss()
            onClickDepositCash()
        }
        dialog.show()
        return dialog
    }

    /** The free-text goal of an "etc" choice in category; confirming passes "기타 - <goal>". */
    fun showStudyOfGoalDialog(activity: FragmentActivity, category: String, listener: (String) -> Unit) =
        StudyGoalInputDialogFragment.newInstance(category, listener).show(activity.supportFragmentManager, category)
}
