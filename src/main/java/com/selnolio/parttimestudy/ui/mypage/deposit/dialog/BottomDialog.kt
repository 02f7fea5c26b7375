/*
 * Builds two Material bottom sheets that list deposit cancellations, each with its own binding and
 * opened fully expanded. In both, tapping an entry launches its receipt URL as an intent, or shows
 * a single-button explanation dialog when the URL is empty. The summary sheet is returned without
 * being shown, while the detail sheet is shown before it is returned.
 */
package com.selnolio.parttimestudy.ui.mypage.deposit.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.DialogRefundDetailBinding
import com.selnolio.parttimestudy.databinding.DialogWithdrawDepositDetailBinding
import com.selnolio.parttimestudy.ui.mypage.deposit.DepositWithdrawDetailAdapter
import com.selnolio.parttimestudy.ui.mypage.deposit.WithdrawListAdapter
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.getBoldSpan
import com.selnolio.parttimestudy.util.toRest
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.DepositCancelDetailData
import com.valtavia.parttimestudy.data.DepositDetailData
import java.time.LocalDate

object BottomDialog {

    fun showDepositWithdrawBottomDialog(
        context: Context,
        data: DepositDetailData,
        date: String = DateTimeUtil.dateParse(LocalDate.now(), "yyyy년 MM월 dd일")
    ): Dialog {
        val layoutInflater = LayoutInflater.from(context)
        val view = DialogRefundDetailBinding.inflate(layoutInflater)

        val dialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(view.root)

        val behavior = dialog.behavior
        // Together with skipCollapsed and a zero peek height, this keeps the sheet from resting
        // half open, so a downward drag goes straight to hidden.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.peekHeight = 0

        //dialog 라운드 적용
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))



        view.returnAmountTV.text = "${data.totalCancelAmount.toRest()}원"

        // The whole current text of guidBox is passed along with the sentence to emphasize, and
        // the returned span replaces that text.
        view.guidBox.text = getBoldSpan(view.guidBox.text.toString(),"*환불일정은 카드사에 문의하시면 안내 받을 수 있어요 :)");

        view.dateTV.text = "${date} 출금 내역"

        view.withdrawRecyclerView.adapter = WithdrawListAdapter {
            if(it.receiptUrl.isNotEmpty()){
                // Parsing with the intent URI scheme turns either an intent: URI or a plain link
                // into an intent to launch.
                context.startActivity(Intent.parseUri(it.receiptUrl, Intent.URI_INTENT_SCHEME))
            }else{
                DialogUtil.showSingleDialog(context, "취소 영수증을 제공받지 못했어요!", description = "일부 결제수단은 취소 영수증을\n제공하지 않지만, 결제취소는 정상적으로\n처리되었으니 걱정말아요 :)")

            }
        }.also {
            it.submitList(data.cancelHistory)
        }

        return dialog
    }

        fun showDepositWithdrawDetailBottomDialog(context: Context, data: List<DepositCancelDetailData>,cancelableDeposit:Int): Dialog {
            val layoutInflater = LayoutInflater.from(context)
            val view = DialogWithdrawDepositDetailBinding.inflate(layoutInflater)

            val dialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
            dialog.setContentView(view.root)

            val behavior = dialog.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.peekHeight = 0


            //dialog 라운드 적용
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))

            // This label shows the cancelable deposit passed in, not a total derived from the
            // list.
            view.depositTV.text = "${cancelableDeposit.toRest()}원"


            if(data.isNotEmpty()){
                view.listLayout.visible()
                view.withdrawRecyclerView.adapter = DepositWithdrawDetailAdapter {
                    if(it.receiptUrl.isNotEmpty()){
                        context.startActivity(Intent.parseUri(it.receiptUrl, Intent.URI_INTENT_SCHEME))
                    }
                    else{
                        DialogUtil.showSingleDialog(context, "취소 영수증을 제공받지 못했어요!", description = "일부 결제수단은 취소 영수증을\n제공하지 않지만, 결제취소는 정상적으로\n처리되었으니 걱정말아요 :)")
                    }
                }.also {
                    it.submitList(data)
                }

                // The total is summed from the same entries shown in the list. For example, cancel
                // amounts of 3000 and 2000 give 5000, which goes through toRest and gets 원
                // appended.
                view.withdrawDepositTotalTV.text = "${data.sumOf { data->data.cancelAmount }.toRest()}원"


            }else{
                // With no entries, only the empty layout is made visible, and the total label
                // keeps its layout text.
                view.emptyLayout.visible()
            }



            dialog.show()
            return dialog
        }

}
