/*
 * Lists the words chosen in a word exam setting, one row per SettingData with a nested meanings
 * list, a speak view for English word types and, unless the mean flag is set, a white cover over
 * the meanings that a tap toggles. Every tap on the cover, the word text or the row first calls
 * listener with the row's data and then flips the cover. The cover state lives in the
 * wordGoneLayout tag as "visible" or "gone". Both listener and speakListener are optional receiver
 * lambdas over SettingData.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.examSetting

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

class WordListAdapter(
    private val type:String,
    private val isMean :Boolean = true,
    private val listener:(SettingData.()->Unit)?=null,
    private val speakListener:(SettingData.()->Unit)?=null
) : ListAdapter<SettingData, WordListAdapter.ViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        /**
         * The same id means the same row, so the row is updated in place when its data changes,
         * and equality decides whether a rebind is needed.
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
     * Each position becomes its own view type, so a holder only comes back for the position it was
     * made for and keeps that word's cover tag across rebinds.
     */
    override fun getItemViewType(position: Int) = position
    inner class ViewHolder(private val binding:ItemWordBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SettingData) {
            binding.wordTV.text = data.data
            // ChallengeType.valueOf throws IllegalArgumentException when type does not exactly
            // match a constant name, so every bind needs a valid type, even for words that get no
            // speak view.
            if(ChallengeGroups.englishWordTypes.contains(ChallengeType.valueOf(type))){
                binding.speakLT.visible()
                binding.speakLT.throttleClick {
                    speakListener?.invoke(data)
                    binding.speakLT.playAnimation()
                }
            }
            // A new meanings adapter is built on each bind from data.meanings; unlike the cover
            // tag, it carries no state over rebinds.
            val adapter = WordMeanListAdapter()
            adapter.submitList(data.meanings)
            binding.meanRecyclerView.adapter = adapter
            // isMean leaves the meanings uncovered and registers no click handlers, so listener is
            // never called in that mode.
            if(isMean){
                binding.wordGoneLayout.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.transparent)
                binding.wordGoneLayout.tag = "visible"
            }else{
                // A null tag on the first bind gets the white cover, while a row already set to
                // "visible" by a tap stays uncovered when it is rebound.
                if(binding.wordGoneLayout.tag != "visible") {
                    binding.wordGoneLayout.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.white)
                    binding.wordGoneLayout.tag = "gone"
                }
                // listener runs before the toggle; then a "gone" cover becomes transparent and
                // "visible", and any other tag becomes white and "gone".
                binding.wordGoneLayout.throttleClick {
                    listener?.invoke(data)
                    if(binding.wordGoneLayout.tag == "gone") {
                        binding.wordGoneLayout.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.transparent)
                        binding.wordGoneLayout.tag = "visible"
                    }else{
                        binding.wordGoneLayout.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.white)
                        binding.wordGoneLayout.tag = "gone"
                    }
                }
                // The word text repeats the cover's handler, so taps on it also notify listener
                // and reveal or hide the meanings.
                binding.wordTV.throttleClick {
                    listener?.invoke(data)
                    if(binding.wordGoneLayout.tag == "gone") {
                        binding.wordGoneLayout.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.transparent)
                        binding.wordGoneLayout.tag = "visible"
                    }else{
                        binding.wordGoneLayout.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.white)
                        binding.wordGoneLayout.tag = "gone"
                    }
                }
                // The row root handles its taps the same way, calling listener and then flipping
                // the same cover tag.
                binding.root.throttleClick {
                    listener?.invoke(data)
                    if(binding.wordGoneLayout.tag == "gone") {
                        binding.wordGoneLayout.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.transparent)
                        binding.wordGoneLayout.tag = "visible"
                    }else{
                        binding.wordGoneLayout.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.white)
                        binding.wordGoneLayout.tag = "gone"
                    }
                }
            }

        }

    }
}
