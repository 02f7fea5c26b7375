/*
 * Shows the user's prize balance and its history, driven by flows on RewardListViewModel. onResume
 * asks the view model to reload, setView wires the toolbar, filter and offerwall buttons, and
 * observe collects each flow while the view is at least STARTED, updating text, switching between
 * the list and an empty layout, and opening dialogs or navigating. Withdrawal takes two steps: the
 * withdraw button opens a selector, and a check request is sent only when the balance is at least
 * 3000. A successful check navigates to the withdraw screen, passing the amount read back out of
 * the balance text.
 */
package com.selnolio.parttimestudy.ui.mypage.reward

import android.app.Dialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import co.vellezo.offerwall.Vellezo
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentRewardListBinding
import com.selnolio.parttimestudy.ui.mypage.deposit.DepositListFragmentDirections
import com.selnolio.parttimestudy.ui.mypage.reward.dialog.BottomDialog
import com.selnolio.parttimestudy.ui.webView.WebActivity
import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.dialog.BottomDialog as CommonBottomDialog
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toRest
import com.selnolio.parttimestudy.util.toRestInt
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(BaseFragment::class)
class RewardListFragment : Hilt_RewardListFragment<FragmentRewardListBinding>(
    FragmentRewardListBinding::inflate
) {

    /**
     * viewModels() scopes the view model to this fragment, so its flows and their last values
     * outlive the view when the fragment sits on the back stack.
     */
    private val viewModel: RewardListViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // Reloading here rather than in setView refreshes the balance and list every time the
        // fragment resumes, including after returning from the withdraw screen, the offerwall or
        // the policy page.
        viewModel.init()
        AnalyticsEvent.analyticsScreenEvent(requireContext(), "prize_list_view")
    }

    /**
     * Only wires listeners; the filter buttons return nothing, and their results arrive through
     * the rewardList flow collected in observe.
     */
    override fun setView() {
        binding.toolbar.apply {
            title.text = "상금"
            leftIV.visible()
            leftIV.throttleClick { findNavController().popBackStack() }
            rightIV.setImageResource(R.drawable.ic_tool_question)
            rightIV.visible()
            // The question icon opens the reward policy page inside WebActivity, with a fixed
            // address and page title.
            rightIV.throttleClick{
                startActivity(WebActivity.getIntent(requireContext(), "https://policy.example/reward","[정책] 보증금·상금"))
            }
        }

        // A null filter asks for every entry, while "EARN" and "DEDUCT" ask for only credits or
        // only deductions.
        binding.allBTN.throttleClick{
            viewModel.rewardList(null)
        }

        binding.inBTN.throttleClick{
            viewModel.rewardList("EARN")
        }

        binding.outBTN.throttleClick{
            viewModel.rewardList("DEDUCT")
        }

        // Opens the ad offerwall so the user can earn more prize.
        binding.rewardAdLayout.throttleClick {
            Vellezo.showOfferwall()
        }

    }

    /**
     * Each child launch collects one flow on its own, so a slow or failing stream does not block
     * the others.
     */
    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // Tying collection to the view lifecycle stops every collector when the view is
            // stopped or destroyed, and restarts them when it starts again, so binding is not
            // touched without a view.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.nickname.collect {
                        binding.nicknameTV.text = "$it" + "님의 상금"
                    }
                }

                launch {
                    viewModel.reward.collectLatest {
                        when(it) {
                            is BaseResource.Loading -> {}
                            is BaseResource.Success -> {
                                // The balance is captured per Success, and the withdraw listener
                                // is set again on each emission, so the click handler always
                                // checks the latest balance.
                                val cost = it.success?.remainPrize!!
                                binding.rewardTV.text = "${cost.toRest()}원"
                                binding.withdrawBTN.throttleClick {
                                    // The first callback goes to the commerce screen; the second
                                    // is the cash withdrawal path guarded by the minimum below.
                                    CommonBottomDialog.showWithdrawSelectorDialog(requireContext(), {
                                        NavigationUtil.safeNavigate(
                                            findNavController(),
                                            DepositListFragmentDirections.actionGlobalCommerceFragment(),
                                        )
                                    }, {
                                        // Example: a balance of 2500 shows the minimum-amount
                                        // dialog, while 3000 or more sends withdrawCheck, whose
                                        // result is handled in its own collector.
                                        if (cost < 3000) {
                                            DialogUtil.showSingleDialog(requireContext(), "앗, 3,000원부터 출금할 수 있어요!")
                                        } else {
                                            viewModel.withdrawCheck()
                                        }
                                    })
                                }
                            }
                            is BaseResource.Error -> {
                                DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                            }
                        }
                    }
                }

                launch {
                    viewModel.rewardList
                        .collectLatest {
                            when(it) {
                                is BaseResource.Loading -> {}
                                is BaseResource.Success -> {

                                    // A null payload is treated like an empty list, so it also
                                    // shows the empty layout.
                                    val list = it.success ?: emptyList()

                                    if (list.isEmpty()){
                                        binding.listRecyclerView.gone()
                                        binding.emptyLayout.root.visible()
                                        binding.emptyLayout.messageTV.text = "상금내역이 없어요"
                                    } else {
                                        binding.emptyLayout.root.gone()
                                        binding.listRecyclerView.visible()
                                        // A new adapter is built for each emission, and the row
                                        // click is routed by the entry's comment text. Withdrawal
                                        // rows load their detail, event rewards open a bottom
                                        // dialog with the prize, challenge prizes go to refund
                                        // history, and applications and cancellations both go to
                                        // apply history. Any other comment does nothing.
                                        val adapter = RewardListAdapter {
                                            when(it.comment) {
                                                "출금" -> {
                                                    // The id is sent as a string together with
                                                    // createdAt, and the result comes back through the
                                                    // withdrawDetail flow.
                                                    viewModel.withdrawDetail(it.bankAccountWithdrawalId.toString(), it.createdAt)

                                                }
                                                "이벤트 보상" -> {
                                                    BottomDialog.showRewardEventBottomDialog(requireContext(), it.prize)
                                                }
                                                "챌린지 상금" -> {
                                                    NavigationUtil.safeNavigate(
                                                        findNavController(),
                                                        RewardListFragmentDirections.actionGlobalHistoryRefundFragment()
                                                    )
                                                }
                                                "챌린지 신청" -> {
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
                                            }


                                        }
                                        binding.listRecyclerView.adapter =adapter
                                        adapter.submitList(list)
                                    }



                                }
                                is BaseResource.Error -> {
                                    DialogUtil.showSingleDialog(requireContext(), it.error?.message)

                                }
                            }
                        }
                }

                launch {
                    viewModel.withdrawDetail
                        .collectLatest {
                            when(it){
                                is BaseResource.Loading -> {

                                }
                                is BaseResource.Success -> {
                                    // The bottom dialog receives both the loaded detail and
                                    // viewModel.get_date().
                                    BottomDialog.showRewardWithdrawBottomDialog(requireContext(), it.success!!, viewModel.get_date())
                                }
                                is BaseResource.Error -> {
                                    DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                                }
                            }
                        }
                }

                launch {
                    viewModel.withdrawCheck
                        .collectLatest {
                            when(it){
                                is BaseResource.Loading -> {

                                }
                                is BaseResource.Success -> {
                                    NavigationUtil.safeNavigate(
                                        findNavController(),
                                        RewardListFragmentDirections.actionRewardListFragmentToRewardWithdrawFragment(
                                            binding.rewardTV.text.toRestInt()
                                        )
                                    )
                                }
                                is BaseResource.Error -> {
                                    val message = it.error?.message ?: ""
                                    // Only messages containing "출금" are split into a title and a
                                    // description. For example, "A\nB\nC" shows title A with
                                    // description "B\n\nC", and any other error is shown
                                    // unchanged.
                                    if (message.contains("출금")){
                                        // Withdrawal errors come as three lines: title, then two description lines
                                        val msg = message.split("\n")
                                        DialogUtil.showSingleDialog(requireContext(), msg[0],
                                                description = msg[1] + "\n\n" + msg[2])
                                    } else {
                                        DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                                    }
                                }
                            }
                        }
                }

                launch {
                    viewModel.loading.collect {
                        // The dialog passed into observe is shown while the view model reports
                        // loading and dismissed when it stops.
                        if (it) loading!!.show() else loading!!.dismiss()
                    }
                }
            }
        }
    }
}
