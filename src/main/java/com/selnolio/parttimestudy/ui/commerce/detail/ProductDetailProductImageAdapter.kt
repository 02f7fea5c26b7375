/*
 * Shows product images in a RecyclerView, one row per ProductImage, loading each imageUrl through
 * GlideUtil with a center-crop transform. As a ListAdapter it receives whole lists through
 * submitList and uses DIFF_CALLBACK to work out which rows changed.
 */
package com.selnolio.parttimestudy.ui.commerce.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.databinding.ItemWebviewProductBinding
import com.selnolio.parttimestudy.util.GlideUtil
import com.valtavia.parttimestudy.data.ProductImage

class ProductDetailProductImageAdapter :
        ListAdapter<ProductImage, ProductDetailProductImageAdapter.ViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val binding =
                ItemWebviewProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    inner class ViewHolder(private val binding: ItemWebviewProductBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ProductImage) {
            // The center crop fills imageIV and trims whatever part of the image overflows its
            // bounds.
            GlideUtil.glide(
                        itemView.context,
                        data.imageUrl,
                        binding.imageIV,
                        RequestOptions().transform(CenterCrop())
            )
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProductImage>() {
            // Identity is full equality, so an image whose fields change counts as one removal
            // plus one insertion rather than an in-place update.
            override fun areItemsTheSame(oldItem: ProductImage, newItem: ProductImage): Boolean {
                return oldItem == newItem
            }

            // DiffUtil calls this only for pairs already judged the same item, so with equality in
            // both checks it always returns true here.
            override fun areContentsTheSame(oldItem: ProductImage, newItem: ProductImage): Boolean {
                return oldItem == newItem
            }
        }
    }
}
