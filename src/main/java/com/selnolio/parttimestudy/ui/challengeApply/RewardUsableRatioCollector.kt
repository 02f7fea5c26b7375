package com.selnolio.parttimestudy.ui.challengeApply

import com.valtavia.parttimestudy.data.RewardUsableRatioData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

/** Sets the share of the deposit (percent) that reward may cover. */
class RewardUsableRatioCollector(private val fragment: ChallengeApplyDepositFragment) :
    FlowCollector<BaseResource<RewardUsableRatioData>> {
    override suspend fun emit(value: BaseResource<RewardUsableRatioData>) {
        value.success?.let { fragment.viewModel.rewardRatio(it.usablePrizeRatio) }
    }
}
