/*
 * Renders each deposit value into the labels, input field and apply button, enabling the button
 * only for amounts inside the view model's minimum and maximum deposit.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import com.selnolio.parttimestudy.util.toRest

import kotlinx.coroutines.flow.FlowCollector

class DepositCollector(private val fragment: ChallengeApplyDepositFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.percent90TV.text = "${value.toRest()}원"
        fragment.binding.depositAmountTV.text = "${value.toRest()}원"

        // Disabled up front so a previously enabled state cannot carry over to a zero or
        // out-of-range value.
        fragment.binding.applyBTN.isEnabled = false

        fragment.binding.depositET.text.clear()
        if (value > 0) {
            val text = value.toRest()
            fragment.binding.depositET.setText("${text}원")
            // Putting the cursor at the number's length keeps it before the suffix, so typing
            // continues the amount.
            fragment.binding.depositET.setSelection(text.length)

            // Both bounds are inclusive, so the minimum or maximum itself enables applying.
            if (value >= fragment.viewModel.minDeposit.value && value <= fragment.viewModel.maxDeposit.value)
                fragment.binding.applyBTN.isEnabled = true
        }
    }
}
