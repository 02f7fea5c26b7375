/*
 * Shows each payment that can be cancelled, with its bank icon, card name, date, and the amounts
 * paid and still cancellable. Rows are diffed by id for identity and by full equality for content.
 * Each bind first resets the row's cancel amount and checkbox, then wires the three owner
 * callbacks and hands the row to the owner last.
 */
package com.selnolio.parttimestudy.ui.mypage.deposit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.databinding.ItemDepositWithdrawBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.PayType
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toRest
import com.valtavia.parttimestudy.data.DepositPaymentsData

/**
 * The payments a deposit can be cancelled back to. Binding a row hands it to
 * settingWithdrawHandler (which pre-selects it), a checkbox tap to onCheckWithdrawHandler, and the
 * cancel-history button to withdrawButtonHandler.
 */
class DepositWithdrawListAdapter(
    private val withdrawButtonHandler: (DepositPaymentsData) -> Unit,
    private val settingWithdrawHandler: (DepositPaymentsData, ItemDepositWithdrawBinding) -> Unit,
    private val onCheckWithdrawHandler: (DepositPaymentsData, ItemDepositWithdrawBinding) -> Unit,
) : ListAdapter<DepositPaymentsData, DepositWithdrawListAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * An item with the same id but any changed field is redrawn in place, not treated as a new
         * row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DepositPaymentsData>() {
            override fun areItemsTheSame(oldItem: DepositPaymentsData, newItem: DepositPaymentsData) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: DepositPaymentsData, newItem: DepositPaymentsData) =
                oldItem == newItem
        }
    }

    inner class ViewHolder(private val binding: ItemDepositWithdrawBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: DepositPaymentsData) {
            // A pay type that PayType does not match gives a null drawable, which leaves the icon
            // empty.
            binding.bankIV.setImageDrawable(PayType.fromString(data.payType)?.getBankDrawable(itemView.context))
            binding.bankNameTV.text = data.cardName
            binding.dateTV.text = DateTimeUtil.dateTimeParse(data.payAt, "yyyy.MM.dd")
            binding.paymentTV.text = "${data.paymentAmount.toRest()}원 결제"
            binding.cancelAccessPaymentTV.text = "${data.cancelableAmount.toRest()}원 취소 가능"
            // Rows are recycled, so the cancel amount and checkbox are reset on every bind.
            // Without this, a reused row would show the previous payment's selection.
            binding.cancelPaymentTV.text = "0원 취소"
            binding.checkbox.isChecked = false
            // A plain listener: the box toggles on every tap, so every tap must reach the handler.
            binding.checkbox.setOnClickListener { onCheckWithdrawHandler(data, binding) }
            binding.cancelTV.throttleClick { withdrawButtonHandler(data) }
            // Runs last, so anything the owner sets on the row overrides the defaults above.
            settingWithdrawHandler(data, binding)
        }
    }

    /**
     * Inflated without attaching to the parent, because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemDepositWithdrawBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
