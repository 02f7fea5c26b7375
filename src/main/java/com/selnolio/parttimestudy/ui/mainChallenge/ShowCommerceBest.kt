/*
 * Fills the weekly product ranking section only when the resource is a Success carrying a non-null
 * list. The section is made visible, its title links to the commerce screen, and the products go
 * into an auto-scrolling pager whose items open a product detail screen. Error and Loading states
 * leave the section as it already is.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import android.annotation.SuppressLint
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.CommerceProductRanking
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

/**
 * 주간 상품 랭킹 표시
 */
@SuppressLint("SetTextI18n")
internal fun MainChallengeFragment.showCommerceBest(
    resource: BaseResource<List<CommerceProductRanking>>
) {
    when (resource) {
        is BaseResource.Success -> {
            // A Success whose list is null is skipped, so the section keeps whatever visibility it
            // already had.
            resource.success?.let { productRanking ->
                binding.commerceBestLayout.apply {
                    // ✅ 레이아웃 표시
                    root.visible()

                    // 헤더 텍스트 설정
                    categoryTitleTV.text = "👀  주간 인기 아이템 순위"
                    categoryTitleTV.throttleClick {
                        NavigationUtil.safeNavigate(
                            findNavController(),
                            MainChallengeFragmentDirections.actionGlobalCommerceFragment()
                        )
                    }
                    categorySubTitleTV.text = "프로 챌린저들이 애정하는 상품들을 구경해봐요."

                    // The adapter is built from the list the helper hands to createAdapter, not
                    // from productRanking directly. Each tapped product navigates with its
                    // productId converted to Int.
                    setupInfiniteAutoScrollViewPager(
                        viewPager = scrollViewPager,
                        originalList = productRanking,
                        createAdapter = { itemList ->
                            CommerceBestAdapter { product ->
                                NavigationUtil.safeNavigate(
                                    findNavController(),
                                    MainChallengeFragmentDirections.actionGlobalProductDetailFragment(
                                        product.productId.toInt()
                                    )
                                )
                            }.apply { submitList(itemList) }
                        },
                        interval = 2500,
                        scrollSpeedPerPixel = 200f
                    )
                }
            }
        }

        is BaseResource.Error,
        is BaseResource.Loading -> Unit
    }
}
