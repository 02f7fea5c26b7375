/*
 * Shows the reward description only when rewards are not usable, and removes it from layout
 * otherwise.
 */
package com.selnolio.parttimestudy.ui.commerce.apply

import android.view.View

internal suspend fun ProductApplyFragment.observeRewardUsable() {
    viewModel.isRewardUsable.collect {
        binding.rewardDescriptionTV.visibility =
            if (!it) View.VISIBLE else View.GONE
    }
}
