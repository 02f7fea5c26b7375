/*
 * Lists best challenges as cards in a RecyclerView through ListAdapter. Each bind loads the
 * thumbnail through GlideUtil and builds a participant-count line with the number styled. It also
 * sets a throttled click on the whole row that passes the item's challengeId to the listener given
 * to the constructor. DIFF_CALLBACK matches rows by bestChallengeId and compares their contents
 * with equals.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBest

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.ItemBestBinding
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toRest
import com.valtavia.parttimestudy.data.BestTypeData

class ChallengeBestAdapter(
    private val listener : (Int)->Unit
) : ListAdapter<BestTypeData,ChallengeBestAdapter.ViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBestBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    inner class ViewHolder(private val binding : ItemBestBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data:BestTypeData) {
            with(binding){
                GlideUtil.glide(
                    itemView.context,
                    data.thumbnailImageUrl,
                    bestIV,
                    RequestOptions.bitmapTransform(
                        GranularRoundedCorners(
                            40.0f,
                            40.0f,
                            0.0f,
                            0.0f
                        )))
                // A null cumulativeParticipants is shown as 0. The same toRest text is rebuilt for
                // the search below, so the span bounds line up with the text that was inserted.
                val accountStr =  "누적 ${(data.cumulativeParticipants ?: 0).toRest()}명 참여"
                // highlight the participant count in purple bold
                val start = accountStr.indexOf("${(data.cumulativeParticipants ?: 0).toRest()}", 0)
                val end = accountStr.indexOf("${(data.cumulativeParticipants ?: 0).toRest()}", 0)+
                        "${(data.cumulativeParticipants ?: 0).toRest()}".length
                val builder = SpannableStringBuilder(accountStr)
                builder.setSpan(ForegroundColorSpan(itemView.context.getColor(R.color.purple_50)),
                    start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                countTV.text = builder

                // The click passes challengeId, which is a different field from the
                // bestChallengeId that DIFF_CALLBACK uses to identify rows.
                root.throttleClick {
                    listener.invoke(data.challengeId)
                }

            }
        }
    }
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BestTypeData>() {
            override fun areItemsTheSame(
                oldItem: BestTypeData,
                newItem: BestTypeData
            ): Boolean {
                return oldItem.bestChallengeId==newItem.bestChallengeId
            }

            override fun areContentsTheSame(
                oldItem: BestTypeData,
                newItem: BestTypeData
            ): Boolean {
                return oldItem==newItem
            }

        }
    }
}
