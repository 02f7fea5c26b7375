/*
 * Shows coupons as cards, binding each CouponData to its name, usage end date and minimum deposit.
 * Tapping a card passes that coupon to the listener the caller supplied. Items are diffed by id,
 * so an updated coupon with the same id is rebound in place rather than reinserted.
 */
package com.selnolio.parttimestudy.ui.challengeApply.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.databinding.ItemCouponBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toRest
import com.valtavia.parttimestudy.data.CouponData

class CouponAdapter(private val listener: (CouponData) -> Unit) :
    ListAdapter<CouponData, CouponAdapter.CouponViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder =
        CouponViewHolder(
            ItemCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        holder.bind(getItem(position) ?: return)
    }

    inner class CouponViewHolder(private val binding: ItemCouponBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CouponData) {
            binding.couponTitle.text = data.couponName
            // couponUseEndAt is shown through DateTimeUtil.dateTimeParse with the yyyy.MM.dd
            // pattern.
            binding.useDateTV.text = DateTimeUtil.dateTimeParse(data.couponUseEndAt, "yyyy.MM.dd")
            binding.useConditionTV.text = "보증금 ${data.minPayAmount.toRest()}원 이상부터"
            // The click handler is reattached on every bind so that a recycled card reports the
            // coupon it currently shows.
            binding.rootView.throttleClick { listener.invoke(data) }
        }
    }

    companion object {
        /**
         * Same id means same coupon. Full equality decides whether its card needs rebinding.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CouponData>() {
            override fun areItemsTheSame(oldItem: CouponData, newItem: CouponData): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: CouponData, newItem: CouponData): Boolean =
                oldItem == newItem
        }
    }
}
