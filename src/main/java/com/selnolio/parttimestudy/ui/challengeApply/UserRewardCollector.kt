/*
 * Shows each emitted reward amount in userRewardTV, formatted by toRest between the 보유 상금 prefix
 * and the 원 suffix.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import com.selnolio.parttimestudy.util.toRest
import kotlinx.coroutines.flow.FlowCollector

internal class UserRewardCollector(
    private val fragment: ChallengeApplyDepositFragment,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.userRewardTV.text = "보유 상금 ${value.toRest()}원"
    }
}
