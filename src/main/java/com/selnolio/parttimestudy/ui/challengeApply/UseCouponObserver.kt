/*
 * Mirrors each selected coupon into the coupon field. The field is cleared and the cancel button
 * disabled first, and only a coupon id other than 0 then fills in its name and re-enables cancel.
 */
package com.selnolio.parttimestudy.ui.challengeApply

class UseCouponObserver(private val fragment: ChallengeApplyDepositFragment) {
    suspend fun observe() {
        fragment.viewModel.useCoupon.collect {
            with(fragment) {
                binding.couponET.text.clear()
                binding.couponCancelBTN.isEnabled = false

                if (it.id != 0) {
                    binding.couponET.setText(it.couponName)
                    binding.couponCancelBTN.isEnabled = true
                }
            }
        }
    }
}
