/*
 * Shows a list of AccountData rows, each with a bank icon and bank name looked up through
 * BankResourceMapper plus the account number, and passes the tapped row's AccountData to the
 * listener given at construction. New lists go in through ListAdapter, which diffs them against
 * the current list with DIFF_CALLBACK and rebinds only the changed rows.
 */
package com.selnolio.parttimestudy.ui.mypage.reward

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.databinding.ItemAccountBinding
import com.selnolio.parttimestudy.util.BankResourceMapper
import com.selnolio.parttimestudy.util.throttleClick
import com.valtavia.parttimestudy.data.AccountData

class AccountListAdapter(
    private val listener : (AccountData)->Unit
)  : ListAdapter<AccountData, AccountListAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AccountData>() {
            override fun areItemsTheSame(oldItem: AccountData, newItem: AccountData): Boolean {
                // Rows are matched by bank alone, so an old and a new account at the same bank
                // count as one item, and only the contents check then decides whether it is
                // rebound.
                return oldItem.bank == newItem.bank
            }

            override fun areContentsTheSame(oldItem: AccountData, newItem: AccountData): Boolean {
                // Uses equals, so whether a changed account number alone forces a rebind depends
                // on how AccountData defines equality.
                return oldItem == newItem
            }
        }
    }
    inner class ViewHolder(private val binding: ItemAccountBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: AccountData) {

            binding.BankIV.setImageDrawable(BankResourceMapper.getBankDrawable(itemView.context, data.bank))
            binding.accountNameTV.text = BankResourceMapper.getBankName(data.bank)
            binding.accountNumberTV.text = data.accountNumber


            // The click handler is set again on every bind so it captures the item now shown, not
            // one left from an earlier binding of this recycled holder.
            binding.root.throttleClick {
                listener.invoke(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the view itself; parent is passed so
        // the item root's layout params are resolved against it.
        val binding = ItemAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item)
    }

}
