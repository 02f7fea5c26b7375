package com.selnolio.parttimestudy.ui.commerce.apply

import com.valtavia.parttimestudy.util.studyCafe.BaseResource

/** The user's prize and deposit balances bound what this order may use of them. */
internal suspend fun ProductApplyFragment.observeUserData() {
    viewModel.userData.collect {
        if (it is BaseResource.Success) {
            viewModel.setUserReward(it.success?.remainPrize ?: 0)
            viewModel.setUserDeposit(it.success?.remainDeposit ?: 0)
        }
    }
}
