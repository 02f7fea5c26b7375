/*
 * Mirrors the reward amount into the reward field and shows it with a leading minus in the summary
 * label.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import com.selnolio.parttimestudy.util.toRest

import kotlinx.coroutines.flow.FlowCollector

class RewardCollector(private val fragment: ChallengeApplyDepositFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.rewardET.text.clear()
        if (value > 0) {
            val text = value.toRest()
            fragment.binding.rewardET.setText("${text}원")
            // Zero or less leaves the field empty, yet the label below is still written.
            fragment.binding.rewardET.setSelection(text.length)
        }
        fragment.binding.rewardAmountTV.text = "-${value.toRest()}원"
    }
}
