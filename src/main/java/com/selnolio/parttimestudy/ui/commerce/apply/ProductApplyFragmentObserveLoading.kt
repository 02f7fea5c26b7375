/*
 * Starts each screen collector in its own coroutine in the given scope, so a suspended collect
 * never blocks the others, and cancelling the scope stops them all. Two of the collectors are
 * written inline: they format the reward and amount values with toRest and a "원" suffix. The
 * loading dialog is passed only to the last collector.
 */
package com.selnolio.parttimestudy.ui.commerce.apply

import android.app.Dialog
import com.selnolio.parttimestudy.util.toRest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts one collector per observed state of the apply screen.
internal fun CoroutineScope.observeLoading(fragment: ProductApplyFragment, loading: Dialog) {

    launch {
        fragment.observeProductData()
    }

    launch {
        fragment.observeUserData()
    }

    launch {
        fragment.observeRewardUsableRatio()
    }

    launch {
        fragment.observePayMethod()
    }

    launch {
        fragment.observeRewardUsable()
    }

    launch {
        fragment.observeApprove()
    }

    launch {
        fragment.observeOrderStatusCheck()
    }

    // 임의 포인트 금액 변화 측정
    launch {
        // The field is cleared on every emission, so a zero or negative reward leaves the edit
        // text empty while rewardTV still shows the formatted value.
        // setSelection(strFormat.length) puts the cursor after the digits and before the "원"
        // suffix.
        fragment.viewModel.reward.collect { reward ->
            fragment.binding.rewardET.text.clear()
            if (reward > 0) {
                val strFormat = reward.toRest()
                fragment.binding.rewardET.setText("${strFormat}원")
                fragment.binding.rewardET.setSelection(strFormat.length)
            }
            val strFormat = reward.toRest()
            fragment.binding.rewardTV.text = "${strFormat}원"
        }
    }

    // 결제 금액 변화 측정
    launch {
        // The same formatted string feeds both the payment label and the button text, so the two
        // always agree.
        fragment.viewModel.amount.collect { amount ->
            val strFormat = amount.toRest()
            fragment.binding.paymentTV.text = "${strFormat}원"
            fragment.binding.applyBTN.text = "${strFormat}원 결제하기"
        }
    }

    launch {
        fragment.observeUserReward()
    }

    launch {
        fragment.observeDeposit()
    }

    launch {
        fragment.observeLoading(loading)
    }
}
