/*
 * Builds the prize screens' bottom sheets from view bindings. Every sheet goes through one private
 * helper that sets the content, opens the sheet fully expanded and makes the window background
 * transparent. The bank list is returned unshown for the caller to show. The event and withdrawal
 * sheets show themselves and are returned so the caller can dismiss them later.
 */
package com.selnolio.parttimestudy.ui.mypage.reward.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.DialogBankListBinding
import com.selnolio.parttimestudy.databinding.DialogRewardEventBinding
import com.selnolio.parttimestudy.databinding.DialogWithdrawDetailBinding
import com.selnolio.parttimestudy.ui.mypage.reward.BankListAdapter
import com.selnolio.parttimestudy.util.BankResourceMapper
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toRest
import com.valtavia.parttimestudy.data.WithdrawDetailData
import com.valtavia.parttimestudy.entity.Bank

/** Bottom sheets of the prize screens, each fully expanded over a transparent window. */
object BottomDialog {

    /**
     * skipCollapsed makes a downward drag close the sheet instead of stopping it half open. The
     * transparent window leaves only the layout's own background visible.
     */
    private fun sheet(context: Context, root: View): BottomSheetDialog =
        BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme).apply {
            setContentView(root)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    /** The banks in their current names; picking one closes the sheet. The caller shows it. */
    fun showBankListDialog(context: Context, listener: (Bank) -> Unit): Dialog {
        val binding = DialogBankListBinding.inflate(LayoutInflater.from(context))
        val dialog = sheet(context, binding.root)
        binding.accountTitle.text = "은행 선택"
        // Banks are laid out three per row.
        binding.accountRecyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.accountRecyclerView.adapter = BankListAdapter {
            // The sheet closes before the listener runs, so the listener can open another dialog.
            dialog.dismiss()
            listener(it)
        }.apply { submitList(Bank.values().filter { it.mapped() == it }) }
        return dialog
    }

    /** A prize paid by an event. */
    fun showRewardEventBottomDialog(context: Context, prize: Int): Dialog {
        val binding = DialogRewardEventBinding.inflate(LayoutInflater.from(context))
        val dialog = sheet(context, binding.root)
        binding.title.text = "이벤트 보상"
        binding.description.text = "이벤트 보상으로 상금 ${prize.toRest()}원을 받았어요!"
        binding.confirmBTN.throttleClick { dialog.dismiss() }
        // Shown here, unlike the bank list; the returned dialog lets the caller close it.
        dialog.show()
        return dialog
    }

    /** The account and amount of one prize withdrawal requested on date. */
    fun showRewardWithdrawBottomDialog(context: Context, data: WithdrawDetailData, date: String): Dialog {
        val binding = DialogWithdrawDetailBinding.inflate(LayoutInflater.from(context))
        val dialog = sheet(context, binding.root)
        // The request date is reformatted with the pattern "yyyy년 MM월 dd일" for the title.
        binding.title.text = "${DateTimeUtil.dateTimeParse(date, "yyyy년 MM월 dd일")} 출금 내역"
        binding.bankTV.text = BankResourceMapper.getBankName(data.bank)
        binding.accountTV.text = data.accountNumber
        binding.holderTV.text = data.holderName
        binding.withdrawTV.text = "${data.amount.toRest()}원"
        // Only the exact status "WITHDRAWAL_WAIT" shows the waiting label; any other value, null
        // included, shows the completed label.
        binding.waitingTitle.text = if (data.bankAccountWithdrawalStatus == "WITHDRAWAL_WAIT") "출금 대기" else "출금 완료"
        binding.confirmBTN.throttleClick { dialog.dismiss() }
        dialog.show()
        return dialog
    }
}
