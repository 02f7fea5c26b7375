/*
 * Shows a list of NotificationData in a RecyclerView, and DiffUtil works out the row changes
 * whenever a new list is submitted to this ListAdapter. Each row is bound by PagingViewHolder,
 * which fills in the texts, formats the creation time and greys out checked items. It also routes
 * taps on the row and on its remove area to the two listeners passed to the constructor. Each
 * holder records its views' starting backgrounds and colors when it is created, so a reused holder
 * can switch back from the checked look.
 */
package com.selnolio.parttimestudy.ui.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.HolderNotificationItemBinding
import com.selnolio.parttimestudy.util.color
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visibleOrGone
import com.valtavia.parttimestudy.data.NotificationData
import java.text.SimpleDateFormat

class NotificationRecyclerView(
    private val clickListener: (NotificationData) -> Unit,
    private val removeListener: (NotificationData) -> Unit
): ListAdapter<NotificationData, NotificationRecyclerView.PagingViewHolder>(diffCallback)  {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<NotificationData>() {
            override fun areItemsTheSame(
                oldItem: NotificationData,
                newItem: NotificationData
            ): Boolean {
                // Rows are matched by idx, so an item that keeps its idx is updated in place
                // rather than removed and inserted again.
                return oldItem.idx == newItem.idx
            }

            override fun areContentsTheSame(
                oldItem: NotificationData,
                newItem: NotificationData
            ): Boolean {
                // Contents are compared with equals, so a change to any compared field, such as
                // checked, rebinds the row.
                return oldItem == newItem
            }
        }
    }

    inner class PagingViewHolder(
        private val binding: HolderNotificationItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private val defaultSwipeBackground = binding.swipeView.background
        private val defaultTagBackground = binding.tvTag.background
        private val defaultTagTextColors = binding.tvTag.textColors
        private val defaultTitleTextColors = binding.tvTitle.textColors
        private val defaultSubTitleTextColors = binding.tvSubTitle.textColors

        fun bind(notification: NotificationData) {
            // Clears any horizontal offset that a recycled view may still carry from a swipe on
            // its previous item.
            binding.swipeView.translationX = 0f
            // Any category other than the two listed gets an empty tag text.
            binding.tvTag.text = when (notification.category.name) {
                "STUDY" -> "스터디"
                "RETURNED" -> "환급"
                else -> ""
            }
            binding.tvStatus.text = notification.title
            binding.tvTitle.text = notification.message
            binding.tvSubTitle.visibleOrGone(!notification.subMessage.isNullOrBlank())
            binding.tvSubTitle.text = notification.subMessage
            // createdAt must match this pattern, which has no time zone, so it is read in the
            // device's default zone and locale. The day-of-week name in the output also follows
            // the default locale.
            val inputDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
            val outputDate = SimpleDateFormat("MM월 dd일 (E) HH:mm")
            val date = inputDate.parse(notification.createdAt)
            binding.tvDate.text = outputDate.format(date)
            // Both branches set every styled view, so a recycled holder never keeps the colors of
            // its previous item.
            if (notification.checked) {
                val color = itemView.context.color(R.color.gray40)
                binding.swipeView.setBackgroundResource(R.color.gray10)
                binding.tvTag.setBackgroundResource(R.drawable.bg_rect_light_gray4_stroke_1dp_r24)
                binding.tvTag.setTextColor(color)
                binding.tvTitle.setTextColor(color)
                binding.tvSubTitle.setTextColor(color)
            } else {
                binding.swipeView.background = defaultSwipeBackground
                binding.tvTag.background = defaultTagBackground
                binding.tvTag.setTextColor(defaultTagTextColors)
                binding.tvTitle.setTextColor(defaultTitleTextColors)
                binding.tvSubTitle.setTextColor(defaultSubTitleTextColors)
            }
            // The listeners are reassigned on each bind, so a tap reports the item shown now
            // rather than one bound earlier to this holder.
            binding.swipeView.throttleClick {
                clickListener.invoke(notification)
            }
            binding.layoutRemove.throttleClick {
                removeListener.invoke(notification)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagingViewHolder {
        return PagingViewHolder(
            HolderNotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: PagingViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }
}
