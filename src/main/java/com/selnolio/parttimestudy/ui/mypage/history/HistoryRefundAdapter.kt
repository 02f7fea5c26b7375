/*
 * A RecyclerView ListAdapter for refund rows. DiffUtil matches items by id and compares their
 * contents by equality, and each row is bound from one RefundData. A click hands the row's data to
 * the listener given by the fragment.
 */
package com.selnolio.parttimestudy.ui.mypage.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.databinding.ItemRefundHistoryBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toRest
import com.valtavia.parttimestudy.data.RefundData

/**
 * listener receives the full RefundData of the clicked row; the fragment uses its id.
 */
class HistoryRefundAdapter(private val listener: (RefundData) -> Unit) :
    ListAdapter<RefundData, HistoryRefundAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RefundData>() {
            // Rows with the same id count as the same item, so a changed refund animates in place.
            override fun areItemsTheSame(oldItem: RefundData, newItem: RefundData) = oldItem.id == newItem.id

            // Relies on RefundData's equals; any field change rebinds the row.
            override fun areContentsTheSame(oldItem: RefundData, newItem: RefundData) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemRefundHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemRefundHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: RefundData) {
            // The return date is reformatted with the pattern "M월 d일", and the refund suffix is
            // appended.
            binding.dateTV.text = DateTimeUtil.dateTimeParse(data.returnedAt, "M월 d일") + " 환급"
            binding.titleTV.text = data.name
            // The shown total is deposit plus prize; for example, 10000 and 500 make 10500,
            // formatted by toRest and followed by "원".
            binding.applyCancelTV.text = "${(data.depositAmount + data.prizeAmount).toRest()}원"
            // Set again on each bind, so a recycled holder always reports its current item.
            binding.root.throttleClick { listener(data) }
        }
    }
}
