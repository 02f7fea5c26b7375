/*
 * Fills the apply screen from product data: pushes the sell price to the view model, loads the
 * center-cropped image with Glide, and writes brand, name, discount and price text.
 */
package com.selnolio.parttimestudy.ui.commerce.apply

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.toRest
import com.valtavia.parttimestudy.data.ProductDefaultData
import kotlinx.coroutines.flow.FlowCollector

internal class ProductDataCollector(private val fragment: ProductApplyFragment) :
    FlowCollector<ProductDefaultData?> {
    override suspend fun emit(value: ProductDefaultData?) {
        // A null emission changes nothing, so the screen keeps the last product shown.
        if (value != null) {
            fragment.viewModel.setPrice(value.sellPrice)
            GlideUtil.glide(fragment.requireContext(), value.imageUrl, fragment.binding.productIV,
            RequestOptions().transform(CenterCrop()))
            fragment.binding.brandNameTV.text = "[${value.brandNameKor}]"
            fragment.binding.productNameTV.text = value.productName.toString()
            fragment.binding.discountRateTV.text = "${value.discountRate}%"
            // The price text is toRest's result followed by 원.
            fragment.binding.priceTV.text = value.sellPrice.toRest() +"원"

        }
    }
}
