/*
 * Shows the emitted total in totalAmountTV and picks the apply button label: the plain apply text
 * by default, or a charge label that carries the amount.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import com.selnolio.parttimestudy.util.toRest
import kotlinx.coroutines.flow.FlowCollector

internal class TotalAmountCollector(
    private val fragment: ChallengeApplyDepositFragment,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.totalAmountTV.text = "${value.toRest()}원"
        // The label is set first so that a later total of 0, or a deposit below minDeposit,
        // restores the plain text.
        fragment.binding.applyBTN.text = "챌린지 신청하기"
        // A charge is needed: show the amount on the button
        if (value > 0 && fragment.viewModel.deposit.value >= fragment.viewModel.minDeposit.value) {
            fragment.binding.applyBTN.text = "${value.toRest()}원 충전하기"
        }
    }
}
