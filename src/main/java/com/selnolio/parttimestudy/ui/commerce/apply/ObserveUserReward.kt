/*
 * Shows the user's prize balance, formatted by toRest, on every emission.
 */
package com.selnolio.parttimestudy.ui.commerce.apply

import com.selnolio.parttimestudy.util.toRest

internal suspend fun ProductApplyFragment.observeUserReward() {
    viewModel.userReward.collect {
        binding.rewardSubTitleTV.text = "보유 상금 ${it.toRest()}원"
    }
}
