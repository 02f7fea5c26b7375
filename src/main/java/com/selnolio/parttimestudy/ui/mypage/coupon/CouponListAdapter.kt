/*
 * Shows coupons in a RecyclerView, each row showing the coupon name and its use-end date formatted
 * as yyyy.MM.dd. When a row is tapped, its coupon is passed to the listener given to the
 * constructor. Lists handed to the ListAdapter are diffed with DIFF_CALLBACK. onCreateViewHolder
 * inflates a row, and MyPageCouponViewHolder.bind fills it in.
 */
package com.selnolio.parttimestudy.ui.mypage.coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.databinding.ItemCouponOldBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.valtavia.parttimestudy.data.CouponData

class CouponListAdapter (private val listener: ((CouponData) -> Unit)) : ListAdapter<CouponData, CouponListAdapter.MyPageCouponViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CouponData>() {
            override fun areItemsTheSame(oldItem: CouponData, newItem: CouponData): Boolean {
                // A matching couponId marks the same row, so a coupon whose other fields change is
                // updated in place rather than removed and re-inserted.
                return oldItem.couponId == newItem.couponId
            }

            override fun areContentsTheSame(oldItem: CouponData, newItem: CouponData): Boolean {
                // Relies on CouponData's equals, so a row is redrawn only when equals reports a
                // difference.
                return oldItem == newItem
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPageCouponViewHolder {
        return MyPageCouponViewHolder(ItemCouponOldBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyPageCouponViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    inner class MyPageCouponViewHolder(private val binding: ItemCouponOldBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CouponData) {
            with(binding) {
                couponTitle.text = data.couponName
                descriptionTitle.text = DateTimeUtil.dateTimeParse(data.couponUseEndAt,"yyyy.MM.dd")
                // The click handler is set again on every bind, so a recycled row reports the
                // coupon it now shows, not the one it showed before.
                rootView.throttleClick {
                    listener.invoke(data)
                }

            }
        }
    }
}
