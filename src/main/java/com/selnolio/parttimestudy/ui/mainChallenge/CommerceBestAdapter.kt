/*
 * Lists ranked commerce products, each as a logo image, its rank number and its product name, and
 * hands the tapped product back to the caller. Data flows from submitList through the diff
 * callback into onBindViewHolder and bind, which fills the views and sets the click. A new list
 * replaces the old one through ListAdapter's diffing.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.databinding.ItemCommerceBestBinding
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.valtavia.parttimestudy.data.CommerceProductRanking

class CommerceBestAdapter(
    private val listener: (CommerceProductRanking) -> Unit
) : ListAdapter<CommerceProductRanking, CommerceBestAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Both checks use full equality, so a product with any changed field no longer counts as
         * the same item. DiffUtil then animates it as a removal plus an insertion rather than an
         * in-place change.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CommerceProductRanking>() {
            override fun areItemsTheSame(
                oldItem: CommerceProductRanking,
                newItem: CommerceProductRanking
            ): Boolean {
                return oldItem == newItem
            }
            override fun areContentsTheSame(
                oldItem: CommerceProductRanking,
                newItem: CommerceProductRanking
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemCommerceBestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position) ?: return
        holder.bind(data)
    }

    inner class ViewHolder(
        private val binding: ItemCommerceBestBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CommerceProductRanking) = with(binding) {
            val context = itemView.context
            data.apply {
                // The brand logo, not a product photo, goes into imageIV, center-cropped to fill
                // the view.
                GlideUtil.glide(
                    context, brandLogoImageUrl, imageIV, RequestOptions().transform(CenterCrop())
                )
                // String templates turn rank and productName into text, so a null value would show
                // as the word null rather than an empty view.
                numTV.text = "$rank"
                itemTV.text = "$productName"
                // this@apply names data explicitly, so the listener receives the product bound to
                // this row.
                root.throttleClick { listener(this@apply) }
            }
        }
    }
}
