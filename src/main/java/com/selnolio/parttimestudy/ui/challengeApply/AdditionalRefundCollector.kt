/*
 * Writes each emitted refund value into additionalRefundPercentTV with two decimals and a percent
 * sign.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import kotlinx.coroutines.flow.FlowCollector

internal class AdditionalRefundCollector(
    private val fragment: ChallengeApplyDepositFragment,
) : FlowCollector<Double> {
    override suspend fun emit(value: Double) {
        // For example, 3.456 shows as 3.46%; the decimal mark follows the default locale.
        fragment.binding.additionalRefundPercentTV.text = "%.2f".format(value) + "%"
    }
}
