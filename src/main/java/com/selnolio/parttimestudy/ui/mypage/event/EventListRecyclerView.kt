/*
 * Shows a list of NoticesData rows, each with its title, and for ended items also a finish icon,
 * gray text and a strike-through. Lists arrive through submitList, and AsyncListDiffer compares
 * them with EventDiffUtilCallback away from the main thread before updating the rows. Row taps go,
 * throttled, to the inspection callback given to the constructor.
 */
package com.selnolio.parttimestudy.ui.mypage.event

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.EventListItemBinding
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.NoticesData

/**
 * inspection defaults to an empty lambda, so without a callback taps do nothing.
 */
class EventListRecyclerView(
    private val inspection: (NoticesData) -> Unit = {},
): RecyclerView.Adapter<EventListRecyclerView.EventListHolder>() {

    // Passing this lets the differ send insert, remove and move updates straight to this adapter;
    // its currentList is the only list the adapter reads.
    private val asyncListDiffer = AsyncListDiffer(this, EventDiffUtilCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventListHolder {
        val binding = EventListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EventListHolder(binding)
    }

    override fun onBindViewHolder(holder: EventListHolder, position: Int) {
        val item = asyncListDiffer.currentList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = asyncListDiffer.currentList.size

    // Returning the position makes each row its own view type, so RecyclerView pools and reuses a
    // holder only for the same position.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun submitList(item: List<NoticesData>) {
        asyncListDiffer.submitList(item)
    }

    // inner gives the holder access to the adapter's inspection callback.
    inner class EventListHolder(private val binding: EventListItemBinding) : RecyclerView.ViewHolder(binding.root){
        @SuppressLint("SetTextI18n")
        fun bind(data: NoticesData){
            binding.root.throttleClick {
                inspection(data)
            }

            with(binding){
                eventTitleTV.text = data.title
                // Only ended items get styling here; no branch resets the icon, color or
                // strike-through flag.
                if(data.isEnded){
                    eventFinishIV.visible()
                    eventTitleTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.gray40))
                    // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the title's other paint flags.
                    eventTitleTV.paintFlags = eventTitleTV.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }

        }

    }

    object EventDiffUtilCallback : DiffUtil.ItemCallback<NoticesData>() {
        override fun areItemsTheSame(oldItem: NoticesData, newItem: NoticesData): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Contents are compared by id alone, so an item whose title or isEnded changes while its
         * id stays the same counts as unchanged and is not rebound.
         */
        override fun areContentsTheSame(oldItem: NoticesData, newItem: NoticesData): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
