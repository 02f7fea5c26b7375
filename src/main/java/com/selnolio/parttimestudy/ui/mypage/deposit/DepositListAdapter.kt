/*
 * Shows deposit history entries in a RecyclerView, one row per DepositListData, and passes the
 * tapped entry to the listener given at construction. Lists are submitted through ListAdapter, and
 * DIFF_CALLBACK decides which rows are the same and which changed. onCreateViewHolder inflates a
 * row from ItemDepositInfoBinding, and onBindViewHolder hands the item at that position to
 * ViewHolder.bind. bind fills in the date, reason and signed amount, then styles the status button
 * according to depositHistoryType.
 */
package com.selnolio.parttimestudy.ui.mypage.deposit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.ItemDepositInfoBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.getDayOfWeekString
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toRest
import com.valtavia.parttimestudy.data.DepositListData

/**
 * listener receives the bound row's DepositListData when the whole row is clicked, through
 * throttleClick.
 */
class DepositListAdapter(
    private val listener: (data: DepositListData) -> Unit
) : ListAdapter<DepositListData, DepositListAdapter.ViewHolder>(DIFF_CALLBACK) {
    
    
    inner class ViewHolder(private val binding: ItemDepositInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        
        fun bind(data: DepositListData) {
            // The date line is createdAt formatted with the given pattern, followed by the weekday
            // from getDayOfWeekString in parentheses.
            binding.dateTV.text = DateTimeUtil.dateTimeParse(data.createdAt, "yyyy년 M월 d일") + " (${data.createdAt.getDayOfWeekString()})"
            binding.reasonTV.text = data.comment
            // The default amount text has a "+" sign, and the branches below overwrite it, so a
            // type not listed below keeps this text.
            binding.amountTV.text = "+" + "${data.deposit.toRest()}원"
            // DEDUCT shows a minus sign, EARN shows no sign and a gray amount, and EARN_RETURNED
            // keeps the plus sign and disables the button.
            when (data.depositHistoryType) {
                "DEDUCT" -> {
                    binding.statusBTN.isEnabled = true
                    binding.statusBTN.text = "출금내역"
                    binding.amountTV.text = "-" + "${data.deposit.toRest()}원"
                    binding.statusBTN.compoundDrawableTintList = itemView.context.getColorStateList(R.color.purple_50)
                }
                "EARN" -> {
                    binding.statusBTN.isEnabled = true
                    binding.statusBTN.text = "충전내역"
                    binding.amountTV.text = "${data.deposit.toRest()}원"
                    binding.amountTV.setTextColor(itemView.context.getColor(R.color.gray40))
                    binding.statusBTN.backgroundTintList = itemView.context.getColorStateList(R.color.purple_10)
                    binding.statusBTN.compoundDrawableTintList = itemView.context.getColorStateList(R.color.purple_50)
                }
                "EARN_RETURNED" -> {
                    binding.statusBTN.isEnabled = false
                    binding.statusBTN.text = "환급내역"
                    binding.amountTV.text = "+" + "${data.deposit.toRest()}원"
                    binding.statusBTN.compoundDrawableTintList = itemView.context.getColorStateList(R.color.white)
                }
            }
            // The click handler is set again on every bind, so a reused row reports the item it
            // currently shows.
            binding.root.throttleClick {
                listener(data)
            }
        }
    }
    
    
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DepositListData>() {
            override fun areItemsTheSame(oldItem: DepositListData, newItem: DepositListData): Boolean {
                // Rows with equal createdAt are treated as the same entry, so two entries with the
                // same timestamp are matched to each other when lists are diffed.
                return oldItem.createdAt == newItem.createdAt
            }
            
            override fun areContentsTheSame(oldItem: DepositListData, newItem: DepositListData): Boolean {
                // The equality of DepositListData decides whether a matched row must be rebound.
                return oldItem == newItem
            }
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDepositInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position) ?: return
        holder.bind(getItem(position))
    }
    
    override fun getItemViewType(position: Int): Int {
        // Each position reports its own view type, but onCreateViewHolder ignores viewType and
        // builds the same row layout for every type.
        return position
    }
}
