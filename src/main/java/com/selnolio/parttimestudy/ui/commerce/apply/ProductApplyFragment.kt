/*
 * Runs the product purchase screen: the user sets reward and deposit amounts, picks a payment
 * method and confirms, and the view model then creates a temporary order. The view model holds all
 * state. setView only forwards user input to it, and observe renders the selected method and
 * reacts to the order result. A result with a positive amount opens the payment web view with a
 * ProductApplyData built from the response. A zero amount approves the order directly, and an
 * error shows a dialog and leaves the screen.
 */
package com.selnolio.parttimestudy.ui.commerce.apply

import android.app.Dialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentProductApplyBinding
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toRestInt
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_ProductApplyFragment, which extends BaseFragment, and the binding inflater
 * is passed up to it.
 */
@AndroidEntryPoint(BaseFragment::class)
class ProductApplyFragment() :
    Hilt_ProductApplyFragment<FragmentProductApplyBinding>(FragmentProductApplyBinding::inflate) {

    /**
     * The viewModels() delegate scopes the view model to this fragment, so the chosen amounts and
     * pay method survive configuration changes.
     */
    val viewModel: ProductApplyViewModel by viewModels()

    /**
     * Only sends user input to the view model; screen updates come back through the flows
     * collected in observe.
     */
    override fun setView() {
        binding.toolbar.title.text = "상품 구매하기"
        binding.toolbar.leftIV.apply {
            visible()
            throttleClick {
                findNavController().popBackStack()
            }
        }

        // The temporary order is requested only after the user confirms the dialog, and its result
        // arrives through productApply.
        binding.applyBTN.throttleClick {
            DialogUtil.showSelectDialog(
                context = requireContext(),
                title = "구매 후에는 환불이 불가해요!\n결제를 진행할까요?",
                buttonText = "결제하기",
                listener =  {
                    viewModel.productTempOrder()
                }
            )
        }

        binding.rewardBTN.throttleClick {
            // Fills in the whole reward amount currently held in userReward.
            viewModel.setReward(viewModel.userReward.value)
        }
        binding.rewardClearBTN.throttleClick {
            viewModel.setReward(0)
        }
        // Applies the typed amount when the keyboard action fires. Returning false leaves the
        // action unconsumed, so the default IME handling still runs.
        binding.rewardET.setOnEditorActionListener { view, _, _ ->
            viewModel.setReward(view.text.toRestInt())
            false
        }
        binding.depositBTN.throttleClick {
            viewModel.setDeposit(viewModel.userDeposit.value)
        }
        binding.depositClearBTN.throttleClick {
            viewModel.setDeposit(0)
        }
        binding.depositET.setOnEditorActionListener { view, _, _ ->
            viewModel.setDeposit(view.text.toRestInt())
            false
        }

        // These codes must match the cases in the payMethod collector below, which highlights the
        // chosen button.
        binding.kakaoPayBTN.throttleClick {
            viewModel.payMethod("KAKAO_PAY")
        }

        binding.naverPayBTN.throttleClick {
            viewModel.payMethod("NAVER_PAY")
        }

        binding.tossPayBTN.throttleClick {
            viewModel.payMethod("TOSS_PAY")
        }

        binding.creditCardPayBTN.throttleClick {
            viewModel.payMethod("CARD")
        }
    }

    /**
     * The loading dialog supplied here is handed to observeLoading at the end.
     */
    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // Collecting under the view lifecycle stops when the view leaves STARTED and restarts
            // on return, so binding is only touched while the view exists.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.payMethod.collect{ payMethod ->

                        binding.kakaoPayBTN.setBackgroundResource(R.drawable.dr_radius12_stroke_light_grey3)
                        // All four buttons are reset to grey first, so at most one stays purple. A
                        // value not listed below leaves all of them grey.
                        binding.naverPayBTN.setBackgroundResource(R.drawable.dr_radius12_stroke_light_grey3)
                        binding.tossPayBTN.setBackgroundResource(R.drawable.dr_radius12_stroke_light_grey3)
                        binding.creditCardPayBTN.setBackgroundResource(R.drawable.dr_radius12_stroke_light_grey3)

                        when (payMethod) {
                            "KAKAO_PAY"-> binding.kakaoPayBTN.setBackgroundResource(R.drawable.dr_radius12_stroke_purple)
                            "NAVER_PAY"-> binding.naverPayBTN.setBackgroundResource(R.drawable.dr_radius12_stroke_purple)
                            "TOSS_PAY"-> binding.tossPayBTN.setBackgroundResource(R.drawable.dr_radius12_stroke_purple)
                            "CARD"-> binding.creditCardPayBTN.setBackgroundResource(R.drawable.dr_radius12_stroke_purple)

                            else -> {}
                        }

                    }
                }

                launch {
                    // collectLatest cancels handling of a previous result if a new one arrives
                    // before it finishes.
                    viewModel.productApply.collectLatest {
                        when (it) {

                            is BaseResource.Success -> {
                                val response = it.success
                                // A null response counts as zero payment and takes the approve
                                // branch.
                                val totalPayment = response?.paymentAmount ?: 0

                                if (totalPayment > 0) {
                                    // Drops underscores and lowercases the code, so "TOSS_PAY"
                                    // becomes "tosspay", "KAKAO_PAY" becomes "kakaopay" and "CARD"
                                    // becomes "card".
                                    val payMethod = response?.payMethod?.replace("_", "")?.lowercase() ?: ""

                                    // Only tosspay keeps its own PG name; every other method uses
                                    // the same fixed one.
                                    val pgName = when (payMethod) {
                                        "tosspay" -> "tosspay"
                                        else -> "nice.MERCHANT_ID_PLACEHOLDER"
                                    }

                                    // data 인스턴스 생성
                                    val applyData = ProductApplyData(
                                        pgName,
                                        payMethod,
                                        response?.orderKey.toString(),
                                        response?.orderEmail ?: "",
                                        response?.orderName ?: "",
                                        response?.orderPhone ?: "",
                                        "[${viewModel.productData.value?.brandNameKor}] ${viewModel.productData.value?.productName}",
                                        totalPayment.toString(),
                                        "com.selnolio.parttimestudy",
                                        response?.noticeUrl ?: "",
                                    )

                                    // The generated directions carry applyData as the argument of
                                    // the web view destination.
                                    val action = ProductApplyFragmentDirections.actionProductApplyFragmentToProductApplyWebViewFragment(
                                        applyData
                                    )
                                    NavigationUtil.safeNavigate(findNavController(), action)
                                } else {
                                    // With nothing to charge, no web view is opened and the order
                                    // is approved directly with the response's pgType and
                                    // orderKey.
                                    viewModel.orderApprove(
                                        response?.pgType ?: "",
                                        response?.orderKey ?: "",
                                    )
                                }
                            }

                            is BaseResource.Loading -> {}

                            is BaseResource.Error -> {
                                // Shows the error message, and closing the dialog pops back off
                                // this screen.
                                DialogUtil.showSingleDialog(
                                    context = requireContext(),
                                    title = it.error?.message,
                                    listener = {
                                        findNavController().popBackStack()
                                    }
                                )
                            }
                        }
                    }
                }

                // Runs inside the same STARTED block, so it follows the same view lifecycle as the
                // collectors above.
                observeLoading(this@ProductApplyFragment, loading)
            }
        }
    }
}
