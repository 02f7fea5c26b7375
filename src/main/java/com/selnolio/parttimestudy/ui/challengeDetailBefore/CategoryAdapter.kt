/*
 * Lists the challenge categories a user can pick, and each row shows the category's name and how
 * many days remain until it starts. The row whose challenge type matches nowChallenge is drawn
 * disabled, with a purple border, title and check tint. A tap on a row sends its ChallengeTypeData
 * to the listener. Views are recycled, so each ViewHolder records its inflated appearance when it
 * is created, and bind restores that appearance on every other row.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.ItemChallengeCategoryListBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.valtavia.parttimestudy.data.ChallengeTypeData
import java.time.Duration
import java.time.LocalDateTime

class CategoryAdapter(private val nowChallenge: String, private val listener: (ChallengeTypeData) -> Unit) : ListAdapter<ChallengeTypeData, CategoryAdapter.ViewHolder>(DIFF_CALLBACK){

    companion object{
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChallengeTypeData>() {
            override fun areItemsTheSame(oldItem: ChallengeTypeData, newItem: ChallengeTypeData): Boolean {
                return oldItem.id == newItem.id
            }
            override fun areContentsTheSame(oldItem: ChallengeTypeData, newItem: ChallengeTypeData): Boolean {
                return oldItem == newItem
            }
        }
    }
    inner class ViewHolder(private val binding: ItemChallengeCategoryListBinding) : RecyclerView.ViewHolder(binding.root){
        /**
         * These are read once at construction, before any bind changes the views, so they hold the
         * layout's own defaults and can undo the current-challenge styling when the holder is
         * reused.
         */
        private val defaultEnabled = binding.root.isEnabled
        private val defaultBackground = binding.root.background
        private val defaultTitleColors = binding.titleTV.textColors
        private val defaultCheckTint = binding.checkIV.imageTintList
        fun bind(data: ChallengeTypeData) {
            binding.root.throttleClick {
                listener(data)
            }
            binding.titleTV.text = data.name

            // The challenge starts at 02:00 on its available date
            val date = LocalDateTime.of(DateTimeUtil.dateParse(data.availableDate?:"", "yyyy").toInt(),
                DateTimeUtil.dateParse(data.availableDate?:"", "MM").toInt(),
                DateTimeUtil.dateParse(data.availableDate?:"", "dd").toInt(),
                2,0,0)
            // Whole hours from now until that start time, truncated toward zero by toHours.
            val diffUpdateM = Duration.between(LocalDateTime.now(), date).toHours()
            // A negative gap means the start has passed and shows 오늘 바로 시작. Otherwise the hours
            // become whole days plus one: 30 hours gives 30/24 + 1 = 2, so the row shows 2일 뒤 시작,
            // and 5 hours gives 1.
            binding.descriptionTV.text = if(diffUpdateM < 0) "오늘 바로 시작" else "${diffUpdateM/24 + 1}일 뒤 시작"

            // Only the matching row gets the disabled purple styling. Every other row takes the
            // else branch, which resets whatever an earlier bind of this holder may have set.
            if(nowChallenge == data.challengeType){
                binding.root.isEnabled = false
                binding.root.setBackgroundResource(R.drawable.dr_radius12_stroke_purple)
                binding.titleTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.purple_50))
                binding.checkIV.imageTintList = ContextCompat.getColorStateList(itemView.context, R.color.purple_50)
            } else {
                binding.root.isEnabled = defaultEnabled
                binding.root.background = defaultBackground
                binding.titleTV.setTextColor(defaultTitleColors)
                binding.checkIV.imageTintList = defaultCheckTint
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemChallengeCategoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item leaves the holder unbound, so the row keeps its previous content.
        val item = getItem(position)?: return
        holder.bind(item)
    }
}
