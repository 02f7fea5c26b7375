/*
 * Shows deposit history entries as RecyclerView rows. ListAdapter diffs each submitted list
 * through DIFF_CALLBACK, onCreateViewHolder inflates a row binding, and onBindViewHolder passes
 * the item at that position to ViewHolder.bind, which fills in the bank icon, card name and
 * cancelled amount.
 */
package com.selnolio.parttimestudy.ui.mypage.deposit

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.selnolio.parttimestudy.databinding.ItemDepositWithdrawCompleteBinding
import com.selnolio.parttimestudy.util.PayType
import com.selnolio.parttimestudy.util.toRest
import com.valtavia.parttimestudy.data.DepositHistoryData

class DepositWithdrawCompleteListAdapter : ListAdapter<DepositHistoryData, DepositWithdrawCompleteListAdapter.ViewHolder>(DIFF_CALLBACK) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
    ItemDepositWithdrawCompleteBinding.inflate(LayoutInflater.from(parent.context), parent, false))

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    getItem(position)?.let { data ->
      holder.bind(data)
    }
  }

  /**
   * Returning the position gives every row its own view type, so a holder is reused only for the
   * same position.
   */
  override fun getItemViewType(position: Int) = position

  inner class ViewHolder(private val binding: ItemDepositWithdrawCompleteBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: DepositHistoryData) {
      // When PayType.fromString yields null, the safe call passes null and the icon is cleared.
      binding.bankIV.setImageDrawable(PayType.fromString(data.payType)?.getBankDrawable(itemView.context))
      binding.bankNameTV.text = data.cardName
      binding.paymentTV.text = "${data.cancelAmount.toRest()}원"
    }
  }

  companion object {
    private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DepositHistoryData>() {
      // Rows are matched by receiptUrl, so two entries that share a receipt URL count as the same
      // row.
      override fun areItemsTheSame(oldItem: DepositHistoryData, newItem: DepositHistoryData) =
        oldItem.receiptUrl == newItem.receiptUrl

      override fun areContentsTheSame(oldItem: DepositHistoryData, newItem: DepositHistoryData) =
        oldItem == newItem
    }
  }

}
