/*
 * Hands each productData emission to a ProductDataCollector bound to this fragment.
 */
package com.selnolio.parttimestudy.ui.commerce.apply

internal suspend fun ProductApplyFragment.observeProductData() {
    viewModel.productData.collect(ProductDataCollector(this))
}
