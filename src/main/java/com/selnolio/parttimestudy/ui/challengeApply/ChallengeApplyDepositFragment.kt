/*
 * Shows and edits how the deposit of an application is paid, and feeds user input into
 * ChallengeApplyDepositViewModel. The amount fields and buttons in setView write into the view
 * model. The collectors started in observe read the view model's flows back into the screen. They
 * also pass server answers (coupons, additional return rate, user data, reward ratio) on to the
 * view model's setters, so the amounts depend on both halves running together.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import android.app.Dialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentChallengeApplyDepositBinding
import com.selnolio.parttimestudy.ui.challengeApply.dialog.BottomDialog
import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toRestInt
import com.selnolio.parttimestudy.util.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The deposit step of an application: the amount to put down, the held deposit, reward and coupon
 * that cover it, and the payment method for the rest.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChallengeApplyDepositFragment :
    Hilt_ChallengeApplyDepositFragment<FragmentChallengeApplyDepositBinding>(FragmentChallengeApplyDepositBinding::inflate) {

    /**
     * Scoped to this fragment, so the entered amounts, coupon and pay method outlive a view
     * rebuilt by the back stack.
     */
    val viewModel: ChallengeApplyDepositViewModel by viewModels()
    /**
     * Holds the coupon bottom dialog last opened, so onDestroyView can close it instead of leaving
     * it tied to a dead view.
     */
    var dialog: Dialog? = null

    override fun onResume() {
        super.onResume()
        AnalyticsEvent.analyticsScreenEvent(requireContext(), "apply_deposit_view")
    }

    /**
     * Dismisses only the last coupon dialog; it does nothing if none was ever opened.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
    }

    override fun setView() {
        binding.toolbar.apply {
            title.text = "신청하기"
            leftIV.apply { visible() }.throttleClick { findNavController().popBackStack() }
        }

        // The collectors write these fields back as "12,000원": an empty field or the amount
        // already held changes nothing.
        binding.depositET.doAfterTextChanged {
            // toRestInt turns the field's formatted text back into a number. Comparing it with the
            // held value stops the collector's own write-back from calling the setter again.
            val amount = it.toString().toRestInt()
            if (!it.isNullOrEmpty() && amount != viewModel.deposit.value) viewModel.deposit(amount)
        }
        binding.rewardET.doAfterTextChanged {
            val amount = it.toString().toRestInt()
            if (!it.isNullOrEmpty() && amount != viewModel.reward.value) viewModel.reward(amount)
        }
        binding.rewardBTN.throttleClick { viewModel.rewardUseAll() }
        // Clearing sets the reward used to zero rather than emptying the field, which the listener
        // above would ignore.
        binding.rewardClearBTN.throttleClick { viewModel.reward(0) }

        // Opens the list only when couponList already holds a success with content. Before the
        // answer, or after an error, the tap does nothing.
        binding.couponET.throttleClick {
            viewModel.couponList.value.success?.content?.let { coupons ->
                dialog = with(BottomDialog) {
                    requireContext().showCouponListBottomDialog(coupons) { viewModel.useCoupon(it) }
                }
            }
        }
        binding.couponCancelBTN.throttleClick { viewModel.deleteCoupon() }

        // Each button passes a fixed method code; which one is chosen is shown by observePayMethod
        // below.
        binding.kakaoPayBTN.throttleClick { viewModel.payMethod("KAKAO_PAY") }
        binding.naverPayBTN.throttleClick { viewModel.payMethod("NAVER_PAY") }
        binding.tossPayBTN.throttleClick { viewModel.payMethod("TOSS_PAY") }
        binding.creditCardPayBTN.throttleClick { viewModel.payMethod("CARD") }
    }

    /**
     * Each launch is its own coroutine, so one collector that never ends does not hold back the
     * others. repeatOnLifecycle cancels all of them when the view drops below STARTED and starts
     * them again, so each collector must cope with seeing the current value twice.
     */
    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { LoadingObserver(this@ChallengeApplyDepositFragment, loading).observe() }
                launch { ChallengeDetailInfoObserver(this@ChallengeApplyDepositFragment).observe() }
                launch { observeUserData() }
                launch { RewardUsableRatioObserver(this@ChallengeApplyDepositFragment).observe() }
                launch {
                    // The coupon answer's totalCount becomes the count of coupons the user holds;
                    // an error or loading state leaves it as it was.
                    viewModel.couponList.collect { it.success?.let { coupons -> viewModel.userCoupon(coupons.totalCount) } }
                }
                launch {
                    // Only a success passes its additionalReturnRate on; the rate itself is shown
                    // by observeAdditionalRefund.
                    viewModel.additionalReturn.collect {
                        it.success?.let { rate -> viewModel.additionalRefund(rate.additionalReturnRate) }
                    }
                }
                launch { DepositObserver(this@ChallengeApplyDepositFragment).observe() }
                launch { RewardObserver(this@ChallengeApplyDepositFragment).observe() }
                launch { UserDepositObserver(this@ChallengeApplyDepositFragment).observe() }
                launch { CouponDepositObserver(this@ChallengeApplyDepositFragment).observe() }
                launch { UseCouponObserver(this@ChallengeApplyDepositFragment).observe() }
                launch { observeUserReward() }
                launch { observeUseDeposit() }
                launch { observeCouponCount() }
                launch { observeCouponUseLimit() }
                launch { observeRewardUseLimit() }
                launch { observeMinorLimit() }
                launch { observeAdditionalRefund() }
                launch { observeAdditional100Per() }
                launch { observePayMethod() }
                launch { observeTotalAmount() }
            }
        }
    }
}
