/*
 * Centre dialog for the prize screens, built as an AlertDialog around a view binding with a
 * transparent window. It is shown at once and returned so the caller can dismiss it.
 */
package com.selnolio.parttimestudy.ui.mypage.reward.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.selnolio.parttimestudy.databinding.DialogRewardWithdrawalBinding
import com.selnolio.parttimestudy.util.throttleClick

/** Centre dialogs of the prize screens. */
object Dialog {

    /** Tells that the withdrawal was requested; confirming closes it and runs listener. */
    fun showRewardWithdrawal(context: Context, listener: () -> Unit): android.app.Dialog {
        val binding = DialogRewardWithdrawalBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back and outside taps do nothing, so the confirm button is the way out and the listener
        // runs after it.
        dialog.setCancelable(false)
        binding.title.text = "출금 신청이 완료되었어요!"
        binding.description.text = "영업일 기준 3일 안에 입금돼요."
        binding.confirmBTN.text = "확인"
        binding.confirmBTN.throttleClick {
            // Dismissed before the listener runs, so the listener may navigate or open another
            // dialog.
            dialog.dismiss()
            listener()
        }
        dialog.show()
        return dialog
    }
}
