/*
 * Binds exam questions, one per RecyclerView item, each with up to three option rows. Every bind
 * first resets all three rows to the grey, enabled state, so a recycled holder shows no mark left
 * from an earlier question. DIFF_CALLBACK matches questions by examId and redraws one when its
 * whole ExamData differs.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.exam

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.ItemWordExamBinding
import com.valtavia.parttimestudy.data.ExamData

/**
 * One exam question a page: the word or phrase, its three options, and the progress ring of its timer.
 * The title's tag holds the right option's id and each option's text its own id; a tap on an option
 * marks it and hands its id to [listener].
 */
class WordExamAdapter(private val listener: (Int) -> Unit) :
    ListAdapter<ExamData, WordExamAdapter.ExamViewHolder>(DIFF_CALLBACK) {

    inner class ExamViewHolder(val binding: ItemWordExamBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ExamData) = with(binding) {
            wordExamTitle.text = data.data
            wordExamTitle.tag = data.examId
            // The ring starts full on each bind. WordExamViewModel.startTimer lowers it through
            // the binding given to setAdapterView.
            circleProgressBar.progress = 100f
            val options = listOf(wordExamLayout1 to wordExamTV1, wordExamLayout2 to wordExamTV2, wordExamLayout3 to wordExamTV3)
            options.forEachIndexed { index, (layout, text) ->
                val option = data.options.getOrNull(index)
                text.text = option?.meaning
                text.tag = option?.optionId
                layout.setBackgroundResource(R.drawable.dr_radius12_stroke_light_grey3)
                // Clearing the tint drops any tint left on a recycled row.
                layout.backgroundTintList = null
                layout.isEnabled = true
                layout.setOnClickListener {
                    // Every row goes grey first, so only the tapped row stays purple.
                    options.forEach { (other, _) -> other.setBackgroundResource(R.drawable.dr_radius12_stroke_light_grey3) }
                    layout.setBackgroundResource(R.drawable.dr_radius12_stroke_purple)
                    option?.let { listener(it.optionId) }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamViewHolder =
        ExamViewHolder(ItemWordExamBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ExamViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ExamData>() {
            override fun areItemsTheSame(oldItem: ExamData, newItem: ExamData) = oldItem.examId == newItem.examId
            override fun areContentsTheSame(oldItem: ExamData, newItem: ExamData) = oldItem == newItem
        }
    }
}
