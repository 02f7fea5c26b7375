/*
 * Shows each deposit cancellation entry as a row with its card name and cancelled amount in won,
 * and passes the tapped entry back through the constructor lambda. Rows are inflated from
 * ItemWithdrawUrlBinding and filled in bind. ListAdapter compares each list given to submitList
 * against the current one on a background thread, using DIFF_CALLBACK.
 */
package com.selnolio.parttimestudy.ui.mypage.deposit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.databinding.ItemWithdrawUrlBinding
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toRest
import com.valtavia.parttimestudy.data.DepositHistoryData

class WithdrawListAdapter(private val listener: (DepositHistoryData) -> Unit) :
    ListAdapter<DepositHistoryData, WithdrawListAdapter.ViewHolder>(DIFF_CALLBACK) {


    private var count = 0



    inner class ViewHolder(private val binding: ItemWithdrawUrlBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: DepositHistoryData) {
            binding.titleTV.text = data.cardName.toString()
            binding.amountTV.text = "${data.cancelAmount.toRest()}원"

            // Only the amount text is the click target. The handler is set again on every bind, so
            // a recycled holder reports the entry it currently shows.
            binding.amountTV.throttleClick {
                this@WithdrawListAdapter.listener(data)
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemWithdrawUrlBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val study = getItem(position) ?: return
        holder.bind(study)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DepositHistoryData>() {
            override fun areItemsTheSame(
                oldItem: DepositHistoryData,
                newItem: DepositHistoryData
            ): Boolean {
                // Entries with the same receiptUrl, including two with empty URLs, count as one
                // item, and equals then decides whether that item changed.
                return oldItem.receiptUrl == newItem.receiptUrl
            }

            override fun areContentsTheSame(
                oldItem: DepositHistoryData,
                newItem: DepositHistoryData
            ): Boolean =
                oldItem == newItem
        }
    }


}
