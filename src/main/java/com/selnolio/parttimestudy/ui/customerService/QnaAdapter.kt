/*
 * Shows FAQ entries as a list in which tapping a question toggles its answer beneath it.
 * ListAdapter diffs each submitted list with DIFF_CALLBACK, and every bound holder wires a
 * throttled click that flips the answer's visibility and the arrow drawable. The expanded state
 * lives only in the views, not in FAQData.
 */
package com.selnolio.parttimestudy.ui.customerService

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.ItemQnaBinding
import com.selnolio.parttimestudy.util.throttleClick
import com.valtavia.parttimestudy.data.FAQData

class QnaAdapter : ListAdapter<FAQData, QnaAdapter.QnaViewHolder>(DIFF_CALLBACK){

    companion object {
        /**
         * Both checks compare only question, so entries with equal questions count as the same
         * item with unchanged contents.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FAQData>() {
            override fun areItemsTheSame(
                oldItem: FAQData,
                newItem: FAQData
            ) = oldItem.question == newItem.question

            override fun areContentsTheSame(
                oldItem: FAQData,
                newItem: FAQData
            ) = oldItem.question == newItem.question
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QnaViewHolder {
        val binding = ItemQnaBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return QnaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QnaViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    inner class QnaViewHolder(val binding : ItemQnaBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item : FAQData) {
            binding.apply {
                questionTV.text = item.question
                answerTV.text = item.answer

                // toggle the answer and swap the arrow icon
                questionTV.throttleClick {
                    // Visibility is read from the view at click time, so a shown answer collapses
                    // with a down arrow and a hidden one expands with an up arrow.
                    if (answerTV.isVisible){
                        answerTV.visibility = View.GONE
                        questionTV.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, R.drawable.ic_arrow_down,0)
                    }else{
                        answerTV.visibility = View.VISIBLE
                        questionTV.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, R.drawable.ic_arrow_up,0)
                    }
                }
            }
        }
    }

    /**
     * Each position reports its own view type, so RecyclerView only reuses a holder created for
     * that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
