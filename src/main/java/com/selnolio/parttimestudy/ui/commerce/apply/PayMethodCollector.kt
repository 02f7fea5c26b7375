/*
 * Matching is exact on the codes KAKAO_PAY, NAVER_PAY, TOSS_PAY and CARD. Every emission repaints
 * all four buttons, so an earlier choice never stays marked. A code matching none of them leaves
 * all four grey.
 */
package com.selnolio.parttimestudy.ui.commerce.apply

import com.selnolio.parttimestudy.R
import kotlinx.coroutines.flow.FlowCollector

/** Highlights the chosen payment method's button, the others grey. */
internal class PayMethodCollector(
    private val fragment: ProductApplyFragment,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        with(fragment.binding) {
            kakaoPayBTN.setBackgroundResource(if (value == "KAKAO_PAY") R.drawable.dr_radius12_stroke_purple else R.drawable.dr_radius12_stroke_light_grey3)
            naverPayBTN.setBackgroundResource(if (value == "NAVER_PAY") R.drawable.dr_radius12_stroke_purple else R.drawable.dr_radius12_stroke_light_grey3)
            tossPayBTN.setBackgroundResource(if (value == "TOSS_PAY") R.drawable.dr_radius12_stroke_purple else R.drawable.dr_radius12_stroke_light_grey3)
            creditCardPayBTN.setBackgroundResource(if (value == "CARD") R.drawable.dr_radius12_stroke_purple else R.drawable.dr_radius12_stroke_light_grey3)
        }
    }
}
