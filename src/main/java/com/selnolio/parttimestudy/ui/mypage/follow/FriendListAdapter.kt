/*
 * Shows a list of user summaries and reports which one the user taps. ListAdapter receives new
 * lists and uses DIFF_CALLBACK to work out which rows changed. Rows are matched by userIdx and
 * redrawn when equals reports a difference. For each row, bind first resets the image and the
 * nickname's end drawable. It then loads the character image, which the profile image may replace.
 * Finally it styles the status label from challengerStatus and hands the row's data to the
 * listener on click.
 */
package com.selnolio.parttimestudy.ui.mypage.follow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.ItemUserStatusBinding
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.ViewConvert
import com.selnolio.parttimestudy.util.throttleClick
import com.valtavia.parttimestudy.data.UserSummariesData

class FriendListAdapter(private val listener: (UserSummariesData) -> Unit) :
    ListAdapter<UserSummariesData, FriendListAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Inner class, so each holder can reach the adapter's listener when a row is clicked.
     */
    inner class ViewHolder(private val binding: ItemUserStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: UserSummariesData) {
            binding.nicknameTV.text = data.userNickname
            // Holders are recycled, so the old Glide request and the influencer mark are cleared
            // first. Without this, a row whose URLs are null or empty would keep the previous
            // user's image or mark.
            Glide.with(itemView).clear(binding.memberStateIV)
            binding.nicknameTV.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

            // A null or empty URL skips the load, leaving the image view as the reset above left
            // it.
            data.characterImageUrl?.let {
                if (it.isNotEmpty())
                    GlideUtil.glide(
                        itemView.context,
                        it,
                        binding.memberStateIV,
                        RequestOptions().transform(CenterCrop())
                    )
            }
            // A profile image replaces the character image and marks the user as an influencer
            data.profileImageUrl?.let {
                if (it.isNotEmpty()) {
                    GlideUtil.glide(
                        itemView.context,
                        it,
                        binding.memberStateIV,
                        RequestOptions().transform(CenterCrop())
                    )
                    binding.nicknameTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_mark_influencer,
                        0
                    )
                }
            }

            // Only these two status values count as active. Any other value takes the grey branch,
            // where the image gets saturation level 0f instead of 1f.
            when (data.challengerStatus) {
                "IN_PROGRESS", "WAIT_RETURNED" -> {
                    binding.studyTimeTV.text = "진행 중"
                    binding.studyTimeTV.backgroundTintList =
                        itemView.context.getColorStateList(R.color.green_10)
                    binding.studyTimeTV.setTextColor(itemView.context.getColor(R.color.green_50))
                    ViewConvert.setSaturationLevel(binding.memberStateIV, 1f)
                }
                else -> {
                    binding.studyTimeTV.text = "진행 전"
                    binding.studyTimeTV.backgroundTintList =
                        itemView.context.getColorStateList(R.color.gray20)
                    binding.studyTimeTV.setTextColor(itemView.context.getColor(R.color.gray50))
                    ViewConvert.setSaturationLevel(binding.memberStateIV, 0f)
                }
            }

            // The click handler is set again on every bind, so it captures this row's current data
            // rather than the data of whichever user the holder showed before.
            binding.root.throttleClick { listener(data) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself, while the
        // parent still supplies layout params.
        val binding = ItemUserStatusBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position) ?: return)
    }

    companion object {
        /**
         * areItemsTheSame decides identity, which lets DiffUtil animate moves. areContentsTheSame
         * then decides whether an existing row must be rebound.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UserSummariesData>() {
            override fun areItemsTheSame(
                oldItem: UserSummariesData,
                newItem: UserSummariesData
            ): Boolean {
                return oldItem.userIdx == newItem.userIdx
            }

            override fun areContentsTheSame(
                oldItem: UserSummariesData,
                newItem: UserSummariesData
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
