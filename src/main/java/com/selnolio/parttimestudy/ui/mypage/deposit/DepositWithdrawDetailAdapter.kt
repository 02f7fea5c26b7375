/*
 * Shows deposit-withdrawal records as rows with an ordinal title, the cancel date and the
 * cancelled amount. ListAdapter diffs submitted lists with DIFF_CALLBACK, and onBindViewHolder
 * hands each position's item to the inner ViewHolder, which fills the text and routes amount
 * clicks to the listener.
 */
package com.selnolio.parttimestudy.ui.mypage.deposit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.databinding.ItemWithdrawUrlBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toRest
import com.valtavia.parttimestudy.data.DepositCancelDetailData

class DepositWithdrawDetailAdapter(
    private val listener: (DepositCancelDetailData) -> Unit
): ListAdapter<DepositCancelDetailData, DepositWithdrawDetailAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows count as the same item when receiptUrl matches, so two records sharing a URL share
         * one identity; contents compare with equals.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DepositCancelDetailData>() {
            override fun areItemsTheSame(
                oldItem: DepositCancelDetailData,
                newItem: DepositCancelDetailData
            ) = oldItem.receiptUrl == newItem.receiptUrl

            override fun areContentsTheSame(
                oldItem: DepositCancelDetailData,
                newItem: DepositCancelDetailData
            ) = oldItem == newItem
        }
    }

    // Running counter
    private var num = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWithdrawUrlBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position) ?: return)
    }

   inner class ViewHolder(private val binding: ItemWithdrawUrlBinding): RecyclerView.ViewHolder(binding.root) {

       fun bind(data: DepositCancelDetailData) {
           // Title is the position-based ordinal plus "차 출금" and the cancel date reformatted to the
           // "yyyy.MM.dd" pattern.
           binding.titleTV.text = (adapterPosition + 1).toString() + "차 출금 (${
               DateTimeUtil.dateTimeParse(data.cancelledAt,
                   "yyyy.MM.dd")
           })"
           binding.amountTV.text = data.cancelAmount.toRest() + "원"

           // Each bind replaces the click handler, so a rebound holder reports its current item.
           binding.amountTV.throttleClick {
               listener.invoke(data)
           }
       }
   }

    /**
     * Returning the position gives every row its own view type, so holders are not reused across
     * positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
