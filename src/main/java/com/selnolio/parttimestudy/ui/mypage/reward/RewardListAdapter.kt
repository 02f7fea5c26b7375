/*
 * Renders reward history entries: a date with its weekday, the comment, a signed amount, a button
 * whose label and enabled state depend on whether the entry is an earning or a deduction, and a
 * waiting label for pending withdrawals. Tapping a row passes its RewardListData to the listener.
 * Submitted lists are diffed with DIFF_CALLBACK, which keys entries by createdAt.
 */
package com.selnolio.parttimestudy.ui.mypage.reward

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.databinding.ItemRewardInfoBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.getDayOfWeekString
import com.selnolio.parttimestudy.util.toRest
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.RewardListData

class RewardListAdapter(
    private val listener : (RewardListData) ->Unit
) : ListAdapter<RewardListData, RewardListAdapter.ViewHolder>(DIFF_CALLBACK ) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RewardListData>() {
            override fun areItemsTheSame(
                oldItem: RewardListData,
                newItem: RewardListData
            ): Boolean {
                // Entries are keyed by creation time, so two entries with the same createdAt value
                // count as the same item.
                return oldItem.createdAt == newItem.createdAt
            }

            override fun areContentsTheSame(
                oldItem: RewardListData,
                newItem: RewardListData
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
    inner class ViewHolder(private val binding: ItemRewardInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: RewardListData) {

            // createdAt is formatted with a year-month-day pattern in Korean, and the weekday
            // derived from the same value is appended in parentheses.
            binding.dateTV.text = DateTimeUtil.dateTimeParse(data.createdAt, "yyyy년 M월 d일") + " (${data.createdAt.getDayOfWeekString()})"
            binding.reasonTV.text = data.comment
            // Sets the plus-signed amount first; the when below repeats it for EARN and replaces
            // it for DEDUCT, so any other type keeps the plus sign.
            binding.amountTV.text = "+${data.prize.toRest()}원"


            when(data.prizeHistoryType) {
                "EARN" -> {
                    // An earning gets a disabled button with the deposit-record label, while a
                    // deduction gets an enabled one with the withdrawal-record label and a minus
                    // sign.
                    binding.statusBTN.isEnabled = false
                    binding.statusBTN.text = "입금내역"
                    binding.amountTV.text = "+${data.prize.toRest()}원"

                }
                "DEDUCT" -> {
                    binding.statusBTN.isEnabled = true
                    binding.statusBTN.text = "출금내역"
                    binding.amountTV.text = "-${data.prize.toRest()}원"
                }
            }

            // Only the exact status WITHDRAWAL_WAIT shows the waiting label; any other value hides
            // it with GONE so it takes no layout space, and both branches set visibility because a
            // recycled holder may still show it.
            if(data.bankAccountWithdrawalStatus == "WITHDRAWAL_WAIT") {
                binding.waitingTV.visible()
            } else {
                binding.waitingTV.visibility = View.GONE
            }

            binding.root.throttleClick {
                listener.invoke(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRewardInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    // Each position gets its own view type, so holders are not shared across positions
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
