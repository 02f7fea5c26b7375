package com.selnolio.parttimestudy.ui.challengeApply

import com.valtavia.parttimestudy.data.UserInfoData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

/** Hands the user's held deposit, reward and birth date to the deposit step's amounts. */
internal class UserDataCollector(
    private val fragment: ChallengeApplyDepositFragment,
) : FlowCollector<BaseResource<UserInfoData>> {
    override suspend fun emit(value: BaseResource<UserInfoData>) {
        value.success?.let {
            fragment.viewModel.userDeposit(it.remainDeposit)
            fragment.viewModel.userReward(it.remainPrize)
            fragment.viewModel.userBirth(it.birth)
        }
    }
}
