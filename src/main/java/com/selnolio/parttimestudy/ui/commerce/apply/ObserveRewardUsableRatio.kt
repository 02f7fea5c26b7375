/*
 * Passes the usable prize ratio, or 0 when missing, to the view model and the reward text. Results
 * other than success change nothing.
 */
package com.selnolio.parttimestudy.ui.commerce.apply

import com.valtavia.parttimestudy.util.studyCafe.BaseResource

internal suspend fun ProductApplyFragment.observeRewardUsableRatio() {
    viewModel.rewardUsableRatio.collect {
        if (it is BaseResource.Success) {
            val ratio = it.success?.usablePrizeRatio ?: 0
            viewModel.rewardRatio(ratio)
            binding.rewardDescriptionTV.text = "상금은 상품 금액의 ${ratio}%까지 사용할 수 있어요."
        }
    }
}
