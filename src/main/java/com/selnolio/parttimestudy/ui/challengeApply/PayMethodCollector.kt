/*
 * Reflects the selected pay method code on four payment buttons, giving the matching button a
 * purple outline and the others a grey one. At most one button is highlighted after each emission.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import com.selnolio.parttimestudy.R
import kotlinx.coroutines.flow.FlowCollector

internal class PayMethodCollector(
    private val fragment: ChallengeApplyDepositFragment,
) : FlowCollector<String> {
    /**
     * Without the reset pass, the button chosen before would stay purple after the selection
     * changes.
     */
    override suspend fun emit(value: String) {
        // Reset every button, then highlight the selected method
        fragment.binding.kakaoPayBTN.setBackgroundResource(R.drawable.dr_radius12_stroke_light_grey3)
        fragment.binding.naverPayBTN.setBackgroundResource(R.drawable.dr_radius12_stroke_light_grey3)
        fragment.binding.tossPayBTN.setBackgroundResource(R.drawable.dr_radius12_stroke_light_grey3)
        fragment.binding.creditCardPayBTN.setBackgroundResource(R.drawable.dr_radius12_stroke_light_grey3)
        // Matching is exact and case-sensitive, so a code such as kakao_pay falls through and
        // leaves all four buttons grey. Adding a method needs both a reset line and a branch here.
        when (value) {
            "KAKAO_PAY" -> {
                fragment.binding.kakaoPayBTN.setBackgroundResource(R.drawable.dr_radius12_stroke_purple)
            }
            "NAVER_PAY" -> {
                fragment.binding.naverPayBTN.setBackgroundResource(R.drawable.dr_radius12_stroke_purple)
            }
            "TOSS_PAY" -> {
                fragment.binding.tossPayBTN.setBackgroundResource(R.drawable.dr_radius12_stroke_purple)
            }
            "CARD" -> {
                fragment.binding.creditCardPayBTN.setBackgroundResource(R.drawable.dr_radius12_stroke_purple)
            }
        }
    }
}
