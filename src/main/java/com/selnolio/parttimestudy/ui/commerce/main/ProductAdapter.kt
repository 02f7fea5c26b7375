/*
 * Shows products in a RecyclerView as vertical cards with image, bracketed brand name, product
 * name, discount rate and price, and reports the tapped Product to the listener. Lists come in
 * through ListAdapter, and DIFF_CALLBACK matches rows by productId.
 */
package com.selnolio.parttimestudy.ui.commerce.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.databinding.ItemProductVerticalBinding
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toRest
import com.valtavia.parttimestudy.data.Product

class ProductAdapter(private val listener: (Product) -> Unit) :
    ListAdapter<Product, ProductAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Product>() {
            // productId decides whether two entries are the same row, and full == equality decides
            // whether that row is rebound, so a changed price or discount redraws only that card.
            override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
                return oldItem.productId == newItem.productId
            }

            override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProductVerticalBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return ViewHolder(
            binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    inner class ViewHolder(private val binding: ItemProductVerticalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The image is loaded through GlideUtil with a center-crop transform into productIV.
         */
        fun bind(data: Product) {
            GlideUtil.glide(itemView.context,
                data.imageUrl,
                binding.productIV,
                RequestOptions().transform(CenterCrop()))
            // Labels are built with string templates: a brandNameKor of ABC shows as [ABC], and a
            // discountRate of 20 shows as 20%.
            binding.brandNameTV.text = "[${data.brandNameKor}]"
            binding.productNameTV.text = data.productName.toString()
            binding.discountRateTV.text = "${data.discountRate}%"
            // The price text is whatever toRest returns for sellPrice, with the won sign 원 added
            // at the end.
            binding.priceTV.text = "${data.sellPrice.toRest()}원"
            // The handler is replaced on each bind, so it always reports the product this recycled
            // holder shows now.
            binding.root.throttleClick {
                listener(data)
            }

        }
    }

}
