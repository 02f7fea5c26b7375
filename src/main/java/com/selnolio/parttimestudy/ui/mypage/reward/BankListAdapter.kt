/*
 * Lists Bank values, each with an icon and name from BankResourceMapper, and hands the tapped Bank
 * to the listener. It works like the account list: ListAdapter diffs each submitted list with
 * DIFF_CALLBACK, onCreateViewHolder inflates ItemBankBinding, and bind sets the views and the
 * click handler.
 */
package com.selnolio.parttimestudy.ui.mypage.reward

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.databinding.ItemBankBinding
import com.selnolio.parttimestudy.util.BankResourceMapper
import com.selnolio.parttimestudy.util.throttleClick
import com.valtavia.parttimestudy.entity.Bank

class BankListAdapter(
    private val listener : (Bank)->Unit
)  : ListAdapter<Bank, BankListAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Bank>() {
            override fun areItemsTheSame(oldItem: Bank, newItem: Bank): Boolean {
                // Banks are matched by name, so two entries with the same name are treated as one
                // item by the diff.
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(oldItem: Bank, newItem: Bank): Boolean {
                // Compares references: an equal but separately created Bank counts as changed and
                // is rebound, while the very same instance never is.
                return oldItem === newItem
            }
        }
    }
    inner class ViewHolder(private val binding: ItemBankBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Bank) {
            // The Bank itself is the lookup key for both the drawable and the name, as
            // AccountData.bank is in the account rows.
            binding.bankIV.setImageDrawable(BankResourceMapper.getBankDrawable(itemView.context, data))
            binding.bankNameTV.text = BankResourceMapper.getBankName(data)
            binding.root.throttleClick {
                listener(data)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item)
    }
}
