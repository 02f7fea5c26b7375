/*
 * Shows the user's deposit balance and deposit history, and routes taps on history rows to detail
 * dialogs or other screens. The filter buttons and the withdraw button call into
 * DepositListViewModel, and the view model's flows come back through observe to update the balance
 * text, the list or the empty state, and the dialogs. Each history request starts in the view
 * model and returns as a BaseResource that is either Success, Error or Loading. The date field on
 * the view model is shared state: the row click sets it, and the later detail result reads it.
 */
package com.selnolio.parttimestudy.ui.mypage.deposit

import android.app.Dialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import co.vellezo.offerwall.Vellezo
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentDepositListBinding
import com.selnolio.parttimestudy.ui.mypage.reward.RewardListFragmentDirections
import com.selnolio.parttimestudy.ui.webView.WebActivity
import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toRest
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.dialog.BottomDialog
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment through the Hilt_ superclass named with BaseFragment, and that
 * superclass receives the binding's inflate function.
 */
@AndroidEntryPoint(BaseFragment::class)
class DepositListFragment(): Hilt_DepositListFragment<FragmentDepositListBinding>(FragmentDepositListBinding::inflate) {

    /**
     * Scoped to this fragment, so the view model keeps its state across view recreation while the
     * fragment lives.
     */
    private val viewModel: DepositListViewModel by viewModels()
    /**
     * Holds the withdrawal detail dialog currently shown, so the next detail result can dismiss it
     * before showing a new one.
     */
    private var dialog: Dialog? = null

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a pushed screen such as the withdraw form
        // reloads the balance and the list.
        viewModel.init()
        AnalyticsEvent.analyticsScreenEvent(requireContext(), "deposit_list_view")
    }

    override fun setView() {
        binding.toolbar.run {
            // The toolbar title is set in code rather than from resources.
            title.text = "보증금"
            leftIV.visible()
            leftIV.throttleClick { findNavController().popBackStack() }
            rightIV.setImageResource(R.drawable.ic_tool_question)
            rightIV.visible()
            rightIV.throttleClick {
                startActivity(
                    WebActivity.getIntent(
                        requireContext(),
                        "https://docs.example/deposit-policy",
                        "[정책] 보증금·상금"
                    )
                )
            }
        }

        // A null type asks the view model for every entry; the other buttons pass a type string
        // that narrows the list to that kind.
        binding.allBTN.throttleClick {
            viewModel.depositList(null)
        }

        binding.inBTN.throttleClick {
            viewModel.depositList("EARN")
        }

        binding.endBTN.throttleClick {
            viewModel.depositList("EARN_RETURNED")
        }

        binding.outBTN.throttleClick {
            viewModel.depositList("DEDUCT")
        }

        // Opens the Vellezo offerwall.
        binding.rewardAdLayout.throttleClick {
            Vellezo.showOfferwall()
        }
    }

    override fun observe(loading: Dialog) {
        // The coroutine uses the fragment's scope but repeats on the view lifecycle. The
        // collectors stop below STARTED and restart with fresh collection when the view starts
        // again.
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine, because collect suspends indefinitely
                // and would block any collector placed after it in the same coroutine.
                launch {
                    viewModel.nickname.collect {
                        binding.nicknameTV.text = String.format("%s님의 보증금", it)
                    }
                }

                launch {
                    // collectLatest drops work for an older emission when a newer balance arrives.
                    viewModel.deposit.collectLatest { it ->
                        when (it) {
                            is BaseResource.Success -> {
                                // A Success must carry a non-null remainDeposit. The value is
                                // captured by the withdraw click below, so the button always acts
                                // on the most recently received balance.
                                val data = it.success?.remainDeposit!!
                                binding.depositTV.text = String.format("%s원", data.toRest())
                                // The click handler is rebound on every Success and replaces the
                                // previous one, which held an older balance.
                                binding.withdrawBTN.run {
                                    throttleClick {
                                        BottomDialog.showWithdrawSelectorDialog(
                                            requireContext(),
                                            onClickKickCash = {
                                                NavigationUtil.safeNavigate(
                                                    findNavController(),
                                                    DepositListFragmentDirections.actionGlobalCommerceFragment()
                                                )
                                            },
                                            onClickDepositCash = {
                                                if (data > 0) {
                                                    // Reached only for a positive balance. With 0, the
                                                    // single dialog is shown instead and the withdraw
                                                    // screen never opens.
                                                    NavigationUtil.safeNavigate(
                                                        findNavController(),
                                                        DepositListFragmentDirections.actionDepositListFragmentToDepositWithdrawFragment(
                                                            data
                                                        )
                                                    )
                                                } else
                                                    DialogUtil.showSingleDialog(requireContext(),"앗, 출금할 금액이 없어요!")
                                            }
                                        )
                                    }
                                }
                            }

                            is BaseResource.Error -> {
                                DialogUtil.showSingleDialog(
                                    requireContext(),
                                    it.error?.message
                                )
                            }

                            is BaseResource.Loading -> {

                            }
                        }
                    }
                }

                launch {
                    viewModel.depositList.collectLatest { it ->
                        when (it) {
                            is BaseResource.Success -> {
                                // A null list is treated the same as an empty list and shows the
                                // empty layout.
                                val data = it.success ?: listOf()
                                if (data.isEmpty()) {
                                    binding.listRecyclerView.gone()
                                    binding.emptyLayout.apply {
                                        root.visible()
                                        messageTV.text = "보증금내역이 없어요"
                                    }
                                } else {
                                    binding.emptyLayout.root.gone()
                                    binding.listRecyclerView.visible()
                                    // A new adapter is built on each non-empty emission, for
                                    // example after switching filters, instead of diffing against
                                    // the previous list.
                                    val depositListAdapter = DepositListAdapter { data ->
                                        when (data.comment) {
                                            "출금" -> {
                                                // The date must be stored before depositDetail is
                                                // called, because the detail collector reads
                                                // viewModel.date when the result arrives. Storing it
                                                // after the call could format the previous row's
                                                // date.
                                                viewModel.date = data.createdAt
                                                viewModel.depositDetail(data.id)
                                            }

                                            "챌린지 신청" -> {
                                                // Both the application row and the cancellation row
                                                // open the same application history screen.
                                                NavigationUtil.safeNavigate(
                                                    findNavController(),
                                                    RewardListFragmentDirections.actionGlobalHistoryApplyFragment()
                                                )
                                            }

                                            "챌린지 취소" -> {
                                                NavigationUtil.safeNavigate(
                                                    findNavController(),
                                                    RewardListFragmentDirections.actionGlobalHistoryApplyFragment()
                                                )
                                            }

                                            "챌린지 환급" -> {
                                                NavigationUtil.safeNavigate(
                                                    findNavController(),
                                                    RewardListFragmentDirections.actionGlobalHistoryRefundFragment()
                                                )
                                            }
                                            else -> {

                                            }
                                        }
                                    }
                                    // Rows whose comment matches none of the four strings do
                                    // nothing when tapped.
                                    binding.listRecyclerView.adapter = depositListAdapter
                                    // it.success is non-null and non-empty here, because the empty
                                    // and null cases returned through the branch above.
                                    depositListAdapter.submitList(it.success)
                                }
                            }

                            is BaseResource.Error -> {
                                DialogUtil.showSingleDialog(
                                    requireContext(),
                                    it.error?.message
                                )
                            }

                            is BaseResource.Loading -> {

                            }
                        }
                    }
                }

                launch {
                    viewModel.depositDetail.collectLatest {
                        when (it) {
                            is BaseResource.Success -> {
                                // Dismisses any earlier detail dialog so that only one stays open
                                // when rows are tapped quickly.
                                dialog?.dismiss()
                                // This BottomDialog is fully qualified because the imported util
                                // BottomDialog has the same simple name.
                                dialog = com.selnolio.parttimestudy.ui.mypage.deposit.dialog.BottomDialog.showDepositWithdrawBottomDialog(
                                    requireContext(),
                                    it.success!!,
                                    DateTimeUtil.dateTimeParse(viewModel.date, "yyyy년 MM월 dd일")
                                )
                                dialog?.show()
                            }

                            is BaseResource.Error -> {
                                DialogUtil.showSingleDialog(
                                    requireContext(),
                                    it.error?.message
                                )
                            }

                            is BaseResource.Loading -> {

                            }
                        }
                    }
                }

                launch {
                    // Drives the shared loading dialog that the base class passes in, showing it
                    // while the view model reports true and dismissing it on false.
                    viewModel.loading.collect {
                        if (it) {
                            loading.show()
                        } else {
                            loading.dismiss()
                        }
                    }
                }
            }
        }
    }
}
