package com.selnolio.parttimestudy.ui.mainChallenge

import kotlinx.coroutines.flow.collectLatest

/**
 * 👀 주간 인기 아이템 순위 관찰
 */
internal suspend fun MainChallengeFragment.observeProductRanking() {
    // Loading and Error are forwarded too; showCommerceBest ignores both.
    viewModel.productRanking.collectLatest { productList ->
        showCommerceBest(productList) // 🎨 상품 랭킹 UI 업데이트
    }
}
