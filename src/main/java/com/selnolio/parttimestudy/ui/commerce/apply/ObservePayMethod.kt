/*
 * Hands each pay method value to a PayMethodCollector bound to this fragment.
 */
package com.selnolio.parttimestudy.ui.commerce.apply

internal suspend fun ProductApplyFragment.observePayMethod() {
    viewModel.payMethod.collect(PayMethodCollector(this))
}
