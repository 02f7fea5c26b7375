/*
 * Shows the challenge-apply information lines, each a plain string, and styles part of each line
 * when it is bound. Lists arrive through ListAdapter.submitList, and DIFF_CALLBACK decides which
 * rows changed. onCreateViewHolder inflates one binding per row, and onBindViewHolder passes the
 * string to ViewHolder.bind. bind checks the line against a fixed series of text markers. For the
 * first marker present, it builds a SpannableStringBuilder with bold, and usually colour, spans at
 * offsets taken from that marker's position, then sets the result on reviewTV. Lines with no
 * marker are shown as plain text.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.ItemChallengeInformationBinding

class ChallengeApplyInformationAdapter :
    ListAdapter<String, ChallengeApplyInformationAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {

            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem.length == newItem.length
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                // Equal strings count as unchanged content, so DiffUtil does not rebind those
                // rows.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with the parent but without attaching lets the root take layout params from
        // the RecyclerView, which adds the view itself later.
        return ViewHolder(
            ItemChallengeInformationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position) ?: return
        holder.bind(data)

    }

    inner class ViewHolder(private val binding: ItemChallengeInformationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Highlights the key phrase of the first matching pattern in the line.
        fun bind(data: String) {
            // All three positions are taken up front. indexOf gives -1 for a missing marker, but
            // each index is only read inside the branch whose contains check found that marker.
            val maxIndex = data.indexOf("최대")
            val timeObjIndex = data.indexOf("시간을")
            val timeToIndex = data.indexOf("시간으로")
            var text: CharSequence = data
            binding.reviewTV.apply {
                // Branch order sets priority: a line holding both the "시간을" marker and "최대" is
                // styled only around the time marker.
                when {
                    data.contains("시간을") -> {
                        val spannableString = SpannableStringBuilder(text)
                        // The span runs from two characters before the marker through its second
                        // character. A marker at index 10 styles indices 8 to 11, since the end of
                        // 12 is exclusive. The builder is not edited after the spans are set, so
                        // the inclusive-end flag has no effect here.
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            timeObjIndex - 2,
                            timeObjIndex + 2,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        spannableString.setSpan(
                            ForegroundColorSpan(itemView.context.getColor(R.color.purple_50)),
                            timeObjIndex - 2,
                            timeObjIndex + 2,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        text = spannableString
                    }
                    data.contains("시간으로") -> {
                        val spannableString = SpannableStringBuilder(text)
                        // Same offsets as the branch above, measured from the start of the "시간으로"
                        // marker.
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            timeToIndex - 2,
                            timeToIndex + 2,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        spannableString.setSpan(
                            ForegroundColorSpan(itemView.context.getColor(R.color.purple_50)),
                            timeToIndex - 2,
                            timeToIndex + 2,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        text = spannableString
                    }
                    data.contains("최대") -> {
                        val spannableString = SpannableStringBuilder(text)
                        // This branch applies bold only, with no colour. It covers the marker and
                        // the five characters after it: a marker at 4 styles indices 4 to 10.
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            maxIndex,
                            maxIndex + 7,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        text = spannableString
                    }
                    data.contains("~") -> {
                        val spannableString = SpannableStringBuilder(text)
                        // The range starts three characters before the tilde and ends six after
                        // it. A tilde at 5 styles indices 2 to 11, and the end of 12 is exclusive.
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            data.indexOf("~") - 3,
                            data.indexOf("~") + 7,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        spannableString.setSpan(
                            ForegroundColorSpan(itemView.context.getColor(R.color.purple_50)),
                            data.indexOf("~") - 3,
                            data.indexOf("~") + 7,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        text = spannableString
                    }
                    data.contains("매일 1시간") -> {
                        val spannableString = SpannableStringBuilder(text)
                        // The end offset of +6 equals the phrase length, which counts the space,
                        // so exactly the phrase is bolded and coloured.
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            data.indexOf("매일 1시간"),
                            data.indexOf("매일 1시간") + 6,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        spannableString.setSpan(
                            ForegroundColorSpan(itemView.context.getColor(R.color.purple_50)),
                            data.indexOf("매일 1시간"),
                            data.indexOf("매일 1시간") + 6,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        text = spannableString
                    }
                    data.contains("매일 2시간") -> {
                        val spannableString = SpannableStringBuilder(text)
                        // Same six-character range as the branch above, for the other hour count.
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            data.indexOf("매일 2시간"),
                            data.indexOf("매일 2시간") + 6,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        spannableString.setSpan(
                            ForegroundColorSpan(itemView.context.getColor(R.color.purple_50)),
                            data.indexOf("매일 2시간"),
                            data.indexOf("매일 2시간") + 6,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        text = spannableString
                    }
                    data.contains("일정이에요") -> {
                        val spannableString = SpannableStringBuilder(text)
                        // This range is fixed to the first nine characters, indices 0 to 8,
                        // wherever the marker itself appears.
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            9,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        spannableString.setSpan(
                            ForegroundColorSpan(itemView.context.getColor(R.color.purple_50)),
                            0,
                            9,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        text = spannableString
                    }
                }
                // Assigned on every bind, including lines with no match, so a recycled row never
                // keeps spans from the item it showed before.
                this.text = text
            }
        }
    }
}
