/*
 * Shows the words of a finished word exam as a list, one row per SettingData, with each row's
 * meanings in a nested list built from data.meanings. The adapter takes the exam type name, the
 * ids of words answered wrongly and a flag for whether meanings are shown. bind uses the type to
 * decide whether a speak view appears, the failed ids to colour the word title and to feed the
 * nested adapter, and the flag to choose between meanings that are always uncovered and a white
 * cover the user toggles. Each row keeps its cover state in the wordGoneLayout tag, as "visible"
 * or "gone".
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.examResult

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.ItemWordBinding
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.SettingData
import com.valtavia.parttimestudy.entity.ChallengeGroups
import com.valtavia.parttimestudy.entity.ChallengeType

/**
 * speakListener is a receiver lambda run with the row's SettingData when the speak view is tapped;
 * when it is null, the tap only plays the animation.
 */
class WordResultListAdapter(
   private val type:String,
   private val failWordIds:List<Int>,
   private val isMean :Boolean = true,
   private val speakListener:(SettingData.()->Unit)?=null
) : ListAdapter<SettingData, WordResultListAdapter.ViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        /**
         * Rows are matched by id, so a resubmitted list with the same ids updates rows in place,
         * and SettingData equality decides whether a row must be rebound.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SettingData>() {
            override fun areItemsTheSame(oldItem: SettingData, newItem: SettingData): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: SettingData, newItem: SettingData): Boolean {
                return oldItem == newItem
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = ItemWordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        if(data == null)
            return

        holder.bind(data)
    }

    /**
     * Returning the position as the view type gives each position its own type, so a recycled
     * holder is only rebound to the same position and the cover tag it carries belongs to that
     * word.
     */
    override fun getItemViewType(position: Int) = position
    inner class ViewHolder(private val binding: ItemWordBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SettingData) {
             binding.wordTV.text = data.data
            // A fresh meanings adapter is created on every bind and is handed the same failed ids.
            val adapter = WordMeanResultListAdapter(failWordIds)
             adapter.submitList(data.meanings)
             binding.meanRecyclerView.adapter = adapter
            // valueOf throws IllegalArgumentException if type is not the exact name of a
            // ChallengeType constant; the speak view is shown only for types in englishWordTypes.
            if(ChallengeGroups.englishWordTypes.contains(ChallengeType.valueOf(type))){
                binding.speakLT.visible()
                binding.speakLT.throttleClick {
                    speakListener?.invoke(data)
                    binding.speakLT.playAnimation()
                }
            }
            // With isMean the cover is made transparent and no toggle handlers are registered, so
            // the meanings stay readable.
            if(isMean){
                 binding.wordGoneLayout.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.transparent)
                 binding.wordGoneLayout.tag = "visible"
            }else{
                // When a row the user already uncovered is rebound, its tag is still "visible", so
                // this check keeps it uncovered instead of hiding it again; a fresh view has a
                // null tag and gets covered.
                if( binding.wordGoneLayout.tag != "visible") {
                     binding.wordGoneLayout.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.white)
                     binding.wordGoneLayout.tag = "gone"
                }
                 // The cover, the word text and the whole row share the same toggle: a "gone" tag
                 // becomes transparent and "visible", and any other tag becomes white and "gone".
                 binding.wordGoneLayout.throttleClick {
                    if( binding.wordGoneLayout.tag == "gone") {
                         binding.wordGoneLayout.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.transparent)
                         binding.wordGoneLayout.tag = "visible"
                    }else{
                         binding.wordGoneLayout.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.white)
                         binding.wordGoneLayout.tag = "gone"
                    }
                }
                binding.wordTV.throttleClick {
                    if(binding.wordGoneLayout.tag == "gone") {
                        binding.wordGoneLayout.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.transparent)
                        binding.wordGoneLayout.tag = "visible"
                    }else{
                        binding.wordGoneLayout.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.white)
                        binding.wordGoneLayout.tag = "gone"
                    }
                }
                binding.root.throttleClick {
                    if( binding.wordGoneLayout.tag == "gone") {
                        binding.wordGoneLayout.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.transparent)
                        binding.wordGoneLayout.tag = "visible"
                    }else{
                        binding.wordGoneLayout.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.white)
                        binding.wordGoneLayout.tag = "gone"
                    }
                }
            }


            //判斷答錯的字則Title紅色
            for(id in failWordIds){
                // Each failed id is compared in turn; a match turns the title red, and duplicate
                // ids only set the same colour again.
                if(id == data.id){
                    binding.wordTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.red_50))
                }
            }


        }

    }
}
