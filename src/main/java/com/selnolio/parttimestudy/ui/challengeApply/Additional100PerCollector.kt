/*
 * Shows each emitted Double amount in the fragment's percent100TV label as a whole number of won.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import com.selnolio.parttimestudy.util.toRest
import kotlinx.coroutines.flow.FlowCollector

internal class Additional100PerCollector(
    private val fragment: ChallengeApplyDepositFragment,
) : FlowCollector<Double> {
    override suspend fun emit(value: Double) {
        // Math.rint rounds halves to the even neighbour, so 2.5 shows as 2 and 3.5 shows as 4.
        fragment.binding.percent100TV.text = Math.rint(value).toInt().toRest() + "원"
    }
}
