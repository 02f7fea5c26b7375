/*
 * Lists one word's meanings, reusing the row layout and DIFF_CALLBACK of WordMeanListAdapter. The
 * colour is chosen by looking up MeanData.id in failWordIds.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.examResult

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.ItemWordMeanBinding
import com.selnolio.parttimestudy.ui.challengeWordExam.examSetting.WordMeanListAdapter
import com.valtavia.parttimestudy.data.MeanData

/** The meanings of one exam word; the meaning of a failed word shows in red. */
class WordMeanResultListAdapter(private val failWordIds: List<Int>) :
    ListAdapter<MeanData, WordMeanResultListAdapter.ViewHolder>(WordMeanListAdapter.DIFF_CALLBACK) {

    inner class ViewHolder(val binding: ItemWordMeanBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: MeanData) {
            binding.meanTypeTV.text = data.partOfSpeech
            binding.meanTV.text = data.meaning
            // The colour is set on every bind in both directions, since a recycled row may still
            // carry red from an earlier item. WordExamResultFragment fills MeanData.id with the
            // word's or phrase's id, so all meanings of a failed entry turn red together.
            binding.meanTV.setTextColor(
                ContextCompat.getColor(itemView.context, if (data.id in failWordIds) R.color.red_50 else R.color.black)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemWordMeanBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
