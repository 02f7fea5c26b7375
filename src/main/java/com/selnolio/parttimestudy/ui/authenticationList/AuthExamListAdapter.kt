/*
 * Shows exam result records in a RecyclerView, one ItemExamHistoryBinding row per
 * ResultRecordsData. Tapping a row's result button passes that record to the constructor's
 * listener. Lists arrive through submitList, and DIFF_CALLBACK decides which rows changed.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.selnolio.parttimestudy.databinding.ItemExamHistoryBinding
import com.selnolio.parttimestudy.util.throttleClick
import com.valtavia.parttimestudy.data.ResultRecordsData

class AuthExamListAdapter(private val listener:(ResultRecordsData)->Unit) : ListAdapter<ResultRecordsData, AuthExamListAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object{
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ResultRecordsData>() {
            override fun areItemsTheSame(oldItem: ResultRecordsData, newItem: ResultRecordsData): Boolean {
                // Rows count as the same item when examWordId matches, so two records that share
                // that id are treated as one row.
                return oldItem.examWordId == newItem.examWordId
            }

            override fun areContentsTheSame(oldItem: ResultRecordsData, newItem: ResultRecordsData): Boolean {
                return oldItem == newItem
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemExamHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) } ?: return
    }

    /**
     * The position is returned as the view type, so a holder is reused only for the row at that
     * same position. onCreateViewHolder ignores the type and inflates one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(private val binding: ItemExamHistoryBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(data:ResultRecordsData){
            binding.challengeTitle.text = data.challengeName
            binding.totalWordTV.text = "${data.goalUnit}개"
            binding.totalScoreTV.text = "${data.earnedScore}점"
            // Only a type of exactly "WORD" gets the word label. Any other value, including other
            // letter case, gets the idiom label.
            binding.totalWordTitle.text = if(data.type == "WORD") "외운 단어" else "외운 숙어"
            binding.resultBTN.throttleClick {
                listener(data)
            }
        }
    }
}
