/*
 * Shows TypeData items as challenge cards in a RecyclerView, each with a title, a thumbnail loaded
 * through GlideUtil with 32-pixel rounded corners, and a refund label shown only above 100
 * percent. DiffUtil treats two items as the same row when their names match and redraws a row when
 * they are unequal. A tap on a card passes that item's id to the listener through throttleClick.
 */
package com.selnolio.parttimestudy.ui.challengeDetailRecommend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.databinding.ItemChallengeZipBinding
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.getBoldSpan
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.TypeData

class ChallengeZipAdapter(
    private val imageSize: Pair<Int, Int>? = Pair(160, 104),
    private val listener: (challengeId: Int) -> Unit
) : ListAdapter<TypeData, ChallengeZipAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TypeData>() {
            override fun areItemsTheSame(
                oldItem: TypeData,
                newItem: TypeData
            ): Boolean {
                // Identity is the name, not the id, so a renamed item is handled as a removal plus
                // an insertion.
                return oldItem.name == newItem.name

            }

            override fun areContentsTheSame(
                oldItem: TypeData,
                newItem: TypeData
            ): Boolean {
                // Relies on TypeData's equals, so a change shows only if equals takes that field
                // into account.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself.
        val binding = ItemChallengeZipBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position) ?: return

        holder.bind(data)

    }

    inner class ViewHolder(private val binding: ItemChallengeZipBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: TypeData) {
            binding.challengeTitleTV.text = data.name
            GlideUtil.glideResize(
                itemView.context,
                data.thumbnailImageUrl,
                binding.challengeIV,
                imageSize!!,
                RequestOptions.bitmapTransform(
                    GranularRoundedCorners(32f, 32f, 32f, 32f)
                )
            )

            // This is set on every bind, so a recycled holder reports its current item's id, not
            // an earlier one.
            binding.root.throttleClick {
                listener(data.id)
            }

            // The refund label is shown only above 100 percent; at 100.0 or less the label is
            // hidden.
            if (data.maxReturnPercentage > 100.0) {
                binding.challengeRefundTV.visible()
                // For 120.0 the text is "최대 120.0% 환급", with "120.0%" passed as the span target.
                binding.challengeRefundTV.text = getBoldSpan(
                    "최대 ${data.maxReturnPercentage}% 환급",
                    "${data.maxReturnPercentage}%"
                )
            } else {
                // The label is hidden explicitly because a recycled holder may still show it from
                // an earlier item.
                binding.challengeRefundTV.visibility = View.GONE
            }
        }
    }
}
