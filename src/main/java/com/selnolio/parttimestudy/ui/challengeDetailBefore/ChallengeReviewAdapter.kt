/*
 * Displays challenge reviews in a RecyclerView through ListAdapter, which compares each newly
 * submitted list with the old one using DIFF_CALLBACK. onCreateViewHolder inflates one item
 * binding per holder. onBindViewHolder hands the item at that position to ViewHolder.bind, which
 * fills in the nickname and the review text.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.ItemChallengeReviewBinding
import com.selnolio.parttimestudy.util.spanBold
import com.valtavia.parttimestudy.data.ChallengeReviewData

class ChallengeReviewAdapter : ListAdapter<ChallengeReviewData,
        ChallengeReviewAdapter.ViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChallengeReviewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }


    inner class ViewHolder(
        private val binding: ItemChallengeReviewBinding
    ) : RecyclerView.ViewHolder(binding.root){
        fun bind(data:ChallengeReviewData) {
            with(binding){
                nicknameDateTV.text = data.nickname
                // Contents that contain the "**" marker go through spanBold with the black color
                // and come back as a styled CharSequence. Any other text is set unchanged, so
                // spanBold runs only when the marker is present.
                val review:CharSequence =
                    if(data.contents.contains("**"))
                        data.contents.spanBold(itemView.context.getColor(R.color.black))
                    else data.contents
                reviewTV.text = review
            }
        }
    }

    companion object{
        private val DIFF_CALLBACK= object : DiffUtil.ItemCallback<ChallengeReviewData>(){
            override fun areItemsTheSame(
                oldItem: ChallengeReviewData,
                newItem: ChallengeReviewData
            ): Boolean {
                // Rows are matched by nickname alone. When an old and a new row share a nickname,
                // areContentsTheSame then compares the whole data objects with equals to decide
                // whether the row must be rebound.
                return oldItem.nickname==newItem.nickname
            }

            override fun areContentsTheSame(
                oldItem: ChallengeReviewData,
                newItem: ChallengeReviewData
            ): Boolean {
                return oldItem==newItem
            }

        }
    }
}
