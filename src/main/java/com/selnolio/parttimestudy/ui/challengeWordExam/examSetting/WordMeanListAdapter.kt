/*
 * Binds each MeanData to one row showing its part of speech and its meaning. DIFF_CALLBACK is
 * public so WordMeanResultListAdapter can share it.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.examSetting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.databinding.ItemWordMeanBinding
import com.valtavia.parttimestudy.data.MeanData

/** The meanings of one word or phrase: part of speech and meaning a row. */
class WordMeanListAdapter : ListAdapter<MeanData, WordMeanListAdapter.ViewHolder>(DIFF_CALLBACK) {

    inner class ViewHolder(val binding: ItemWordMeanBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: MeanData) {
            binding.meanTypeTV.text = data.partOfSpeech
            binding.meanTV.text = data.meaning
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemWordMeanBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MeanData>() {
            // Rows match by MeanData.id alone. When several meanings carry the same id, as
            // WordExamResultFragment builds them, DiffUtil treats them as one item and tells them
            // apart only by content.
            override fun areItemsTheSame(oldItem: MeanData, newItem: MeanData) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: MeanData, newItem: MeanData) = oldItem == newItem
        }
    }
}
