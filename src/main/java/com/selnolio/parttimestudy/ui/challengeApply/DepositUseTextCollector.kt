/*
 * Shows each emitted deposit amount as a deduction: a minus sign, then the toRest form of the
 * amount, then fixed suffix text.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import com.selnolio.parttimestudy.util.toRest
import kotlinx.coroutines.flow.FlowCollector

internal class DepositUseTextCollector(
    private val fragment: ChallengeApplyDepositFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.depositUseTV.text = "-" + value.toRest() + "\uc6d0"
    }
}
