/*
 * Shows a challenge's ranking entries in a RecyclerView, one row per RankingData, with nickname,
 * achieved minutes and a profile image. onCreateViewHolder inflates a member-item layout, and
 * onBindViewHolder passes the entry at that position to ViewHolder.bind. bind first resets every
 * view and then applies the entry, so a recycled row keeps nothing from the entry it showed
 * before. Row taps go to the constructor's listener, except on a placeholder entry, which opens
 * the friend list instead.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.StudyGroupMemberItemBinding
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.ViewConvert
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.minuteToHhMm
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.RankingData

/**
 * listener gets the tapped entry; it is never called for the placeholder row, because that row's
 * click handler is replaced at the end of bind.
 */
class ChallengeRankAdapter(private val listener: (RankingData) -> Unit) :
	ListAdapter<RankingData, ChallengeRankAdapter.ViewHolder>(DIFF_CALLBACK) {
	inner class ViewHolder(private val binding: StudyGroupMemberItemBinding) :
		RecyclerView.ViewHolder(binding.root) {
		/**
		 * The click handler is set first so that the placeholder branch at the end can overwrite
		 * it.
		 */
		fun bind(data: RankingData) = with(binding) {
			root.throttleClick {
				listener(data)
			}

			// Rows are reused, and an earlier bind may have hidden these views or shown the
			// circle, so the default state is restored on every bind.
			nicknameTV.visible()
			studyTimeTV.visible()
			gradientCircle.gone()

			nicknameTV.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
			nicknameTV.setTextColor(itemView.context.getColor(R.color.black))
			nicknameTV.text = data.nickname
			studyTimeTV.text = data.achievementMinute.minuteToHhMm()
			studyTimeTV.setTextColor(itemView.context.getColor(R.color.purple_50))
			profileIV.strokeColor =
				ColorStateList.valueOf(itemView.context.getColor(R.color.transparent))
			profileIV.backgroundTintList =
				ColorStateList.valueOf(itemView.context.getColor(R.color.gray10))
			// Cancels any image load started for this view by an earlier bind, so a late result
			// cannot appear on the wrong entry.
			Glide.with(profileIV).clear(profileIV)
			if (!data.characterImageUrl.isNullOrEmpty())
				GlideUtil.glide(
					itemView.context,
					data.characterImageUrl,
					profileIV,
					RequestOptions().transform(CenterCrop())
				)
			// This request is made after the character image request, so when both URLs are set,
			// the profile image is the last one requested for profileIV. Only entries with a
			// profile image get the influencer mark.
			if (!data.profileImageUrl.isNullOrEmpty()) {
				GlideUtil.glide(
					itemView.context,
					data.profileImageUrl,
					profileIV,
					RequestOptions().transform(CenterCrop())
				)
				nicknameTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
					0,
					0,
					R.drawable.ic_mark_influencer,
					0
				)
			}
			// The image is in full colour when isSchedule is true and grayscale otherwise; the
			// gradient circle appears only when isSchedule and isFilming are both true.
			if (data.isSchedule) {
				ViewConvert.setSaturationLevel(profileIV, 1.0f)
				if (data.isFilming) gradientCircle.visible()
			} else {
				ViewConvert.setSaturationLevel(profileIV, 0f)
			}
			// Placeholder entry that opens the friend list instead of a member
			if (data.ranking == 0 && data.userId == 0 && data.nickname == "Follow") {
				// This block runs last, so it overrides the visibility, image and click handler
				// set above.
				nicknameTV.gone()
				studyTimeTV.gone()
				profileIV.setImageResource(R.drawable.ic_cirlce_plus)
				root.throttleClick {
					Navigation.findNavController(itemView)
						.navigate(R.id.action_global_friendListFragment)
				}
			}
		}
	}

	companion object {
		private val DIFF_CALLBACK = object :
			DiffUtil.ItemCallback<RankingData>() {
			override fun areItemsTheSame(
				oldItem: RankingData,
				newItem: RankingData
			): Boolean {
				return oldItem == newItem
			}

			override fun areContentsTheSame(
				oldItem: RankingData,
				newItem: RankingData
			): Boolean {
				return oldItem == newItem
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view =
			StudyGroupMemberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ViewHolder(view)
	}

	/**
	 * This runs each time a position is shown again, which is why bind has to reset every view it
	 * might change.
	 */
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val item = getItem(position) ?: return
		holder.bind(item)
	}
}
