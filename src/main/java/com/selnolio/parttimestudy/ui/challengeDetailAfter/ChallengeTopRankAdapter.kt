/*
 * Shows the top three members of a challenge as rows with an image, nickname, study time and a
 * rank label taken from the row's position. Items arrive through submitList, and DiffUtil compares
 * them by full equality. onBindViewHolder passes each item and its position to ViewHolder.bind,
 * which fills the recycled StudyGroupMemberItemBinding views. A tap on any row goes to the single
 * optional listener and does not say which member was tapped.
 */
package com.selnolio.parttimestudy.ui.challengeDetailAfter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.StudyGroupMemberItemBinding
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.minuteToHhMm
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.Top3Data

class ChallengeTopRankAdapter(private val listener: (() -> Unit)? = null) : androidx.recyclerview.widget.ListAdapter<Top3Data, ChallengeTopRankAdapter.ViewHolder>(DIFF_CALLBACK){

    companion object{
        /**
         * Both checks use equals, so a change to any field makes DiffUtil treat the row as removed
         * and re-added rather than updated in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Top3Data>() {
            override fun areItemsTheSame(oldItem: Top3Data, newItem: Top3Data): Boolean {
                return oldItem == newItem
            }
            override fun areContentsTheSame(oldItem: Top3Data, newItem: Top3Data): Boolean {
                return oldItem == newItem
            }
        }
    }
    inner class ViewHolder(private val binding: StudyGroupMemberItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(data: Top3Data, position: Int) {
            binding.root.throttleClick {
                listener?.invoke()
            }
            // Both images load into the same profileIV, and when both URLs are set the profile
            // request is issued second.
            if(!data.characterImageUrl.isNullOrEmpty()) {
                GlideUtil.glide(itemView.context, data.characterImageUrl, binding.profileIV, RequestOptions().transform(CenterCrop()))
            }
            // A profile image takes precedence over the character image and marks the member as an influencer
            if(!data.profileImageUrl.isNullOrEmpty()) {
                GlideUtil.glide(itemView.context, data.profileImageUrl, binding.profileIV, RequestOptions().transform(CenterCrop()))
                binding.nicknameTV.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_mark_influencer, 0)
            } else {
                binding.nicknameTV.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
            binding.rankTV.visible()
            // The label depends only on the adapter position, not on the data: position 0 gives
            // 1st, 1 gives 2nd, and every later position, such as 4, also gives 3rd.
            binding.rankTV.text = when (position) {
                0 -> "1st"
                1 -> "2nd"
                else -> "3rd"
            }

            // The nickname, study time and purple rank tint are set only for a non-empty nickname,
            // so otherwise those views keep whatever they already show.
            if(data.nickname.isNotEmpty()){
                binding.rankTV.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.purple_50)
                binding.nicknameTV.text = data.nickname
                binding.studyTimeTV.text = data.achievementMinute.minuteToHhMm()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(StudyGroupMemberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item is replaced by a placeholder built from empty strings and zero, which gets a
        // rank label but skips both image loads and the nickname block.
        holder.bind(getItem(position) ?: Top3Data("",0,"","","",""), position)
    }
}
