/*
 * Shows storage-box items as horizontal product rows in a RecyclerView. ListAdapter diffs each
 * submitted list with DIFF_CALLBACK, onCreateViewHolder inflates one row per holder, and
 * onBindViewHolder passes each item to ViewHolder.bind. bind resets the reused row and loads the
 * thumbnail through GlideUtil with a center crop. It then fills the brand and name text and routes
 * clicks to the constructor's listener. Finally it picks an expiry label and image opacity from
 * the product type, the server time and the gift-box status.
 */
package com.selnolio.parttimestudy.ui.commerce.more

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.databinding.ItemProductHorizontalBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.StorageBoxData

class ProductStorageAdapter(private val listener: (data: StorageBoxData) -> Unit)
    : ListAdapter<StorageBoxData, ProductStorageAdapter.ViewHolder>(DIFF_CALLBACK)
{

    inner class ViewHolder(private val binding: ItemProductHorizontalBinding)
        : RecyclerView.ViewHolder(binding.root)
    {
        /**
         * Read once from the inflated layout so that bind can restore the label after an earlier
         * bind replaced it with the used-up text.
         */
        private val defaultFinishText: CharSequence = binding.dateFinishTV.text

        /**
         * Holders are reused, so every view changed below is reset first. Without this, a row that
         * was dimmed or labelled for an expired or used item would keep that look when bound to a
         * valid one.
         */
        fun bind(data: StorageBoxData) = with(binding) {
            dateTV.gone()
            dateFinishTV.gone()
            dateFinishTV.text = defaultFinishText
            productIV.alpha = 1f

            itemView.context.let { context ->
                GlideUtil.glide(
                    context,
                    data.thumbnailImageUrl,
                    productIV,
                    RequestOptions().transform(CenterCrop())
                )
            }


            brandNameTV.text = "[${data.brandName}]"
            productNameTV.text = "${data.productName}"

            // Set again on each bind, replacing the earlier listener, so a click always passes the
            // item bound at that moment.
            root.throttleClick {
                listener(data)
            }

            // Only non-DIGITAL items get an expiry display. If server time is before expiredAt,
            // the formatted end date is shown. Otherwise the finish label appears and the image
            // drops to 30% opacity.
            if (data.productType != "DIGITAL") {
                val expiredAt = DateTimeUtil.convertDateTime(data.expiredAt)
                if (DateTimeUtil.serverDateTime().isBefore(expiredAt)) {
                    dateTV.text = DateTimeUtil.dateTimeParse(data.expiredAt, "yyyy.MM.dd 까지")
                    dateTV.visible()
                } else {
                    dateFinishTV.visible()
                    productIV.alpha = 0.3f
                }
            }

            // Runs last, so it overrides the expiry result. For example, a non-DIGITAL item with a
            // future expiredAt shows dateTV, and if it is also UNAVAILABLE it ends with
            // dateFinishTV visible too and a dimmed image.
            if (data.giftBoxStatus == "UNAVAILABLE") {
                dateFinishTV.text = "사용 완료"
                dateFinishTV.visible()
                productIV.alpha = 0.3f
            }
        }

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductStorageAdapter.ViewHolder {
        return ViewHolder(
            ItemProductHorizontalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ProductStorageAdapter.ViewHolder, position: Int) {
        val product = getItem(position)?:return
        holder.bind(product)
    }



    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<StorageBoxData> =
            object : DiffUtil.ItemCallback<StorageBoxData>() {
                override fun areItemsTheSame(
                    oldItem: StorageBoxData,
                    newItem: StorageBoxData
                ): Boolean {
                    // Rows are matched by productId, so entries sharing a productId are treated as
                    // the same row, and DiffUtil animates any change between them.
                    return oldItem.productId == newItem.productId
                }

                override fun areContentsTheSame(
                    oldItem: StorageBoxData,
                    newItem: StorageBoxData
                ): Boolean {
                    // Relies on StorageBoxData's equals; a matched row is rebound only when this
                    // returns false.
                    return oldItem == newItem
                }
            }
    }
}
