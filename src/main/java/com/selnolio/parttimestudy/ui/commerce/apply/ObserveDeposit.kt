/*
 * Mirrors the view model's deposit into ProductApplyFragment's input field and its summary text.
 */
package com.selnolio.parttimestudy.ui.commerce.apply

import com.selnolio.parttimestudy.util.toRest

internal suspend fun ProductApplyFragment.observeDeposit() {
    viewModel.deposit.collect { deposit ->
        binding.depositET.text.clear()
        // A zero or negative deposit leaves the field empty. Otherwise the cursor lands just
        // before the 원 suffix.
        if (deposit > 0) {
            val strFormat = deposit.toRest()
            binding.depositET.setText("${strFormat}원")
            binding.depositET.setSelection(strFormat.length)
        }
        binding.depositTV.text = "${deposit.toRest()}원"
    }
}
