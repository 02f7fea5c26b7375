/*
 * Shows what a settled refund returned and offers up to two challenges to try next. refundInfo
 * fills in the amounts and, once, asks for challenges of the same type. Each search answer passes
 * its first challenge to viewModel.challengeList, whose result fills the two recommendation rows.
 * Back and the confirm button both leave for the my-challenge tab instead of returning to the
 * refund screen.
 */
package com.selnolio.parttimestudy.ui.challengeRefund

import android.app.Dialog
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentRefundCompleteBinding
import com.selnolio.parttimestudy.ui.MainActivity
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toRest
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The receipt of a settled challenge (returned deposit and prize) with up to two challenges
 * recommended after it.
 */
@AndroidEntryPoint(BaseFragment::class)
class RefundCompleteFragment :
    Hilt_RefundCompleteFragment<FragmentRefundCompleteBinding>(FragmentRefundCompleteBinding::inflate) {

    /**
     * Scoped to this fragment, so its stored picks outlive a rebuilt view.
     */
    private val viewModel: RefundCompleteViewModel by viewModels()

    // The refund is done: back leads to the my-challenge tab, as the confirm button does.
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // Enabled from creation and never turned off, so the system back never pops to the settled
        // refund.
        override fun handleOnBackPressed() = toMyChallenger()
    }

    override fun setView() {
        // Registered with the fragment as owner, so the callback goes away with this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding.toolbar.title.text = "환급 완료"
        binding.confirmBTN.throttleClick { toMyChallenger() }
    }

    /**
     * Navigates to mainChallengeFragment and then selects the my-challenger bottom tab. The cast
     * requires MainActivity as host; any other activity throws ClassCastException.
     */
    private fun toMyChallenger() {
        findNavController().navigate(R.id.mainChallengeFragment)
        (requireActivity() as MainActivity).bottomNavMyChallenger()
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.refundInfo.collect { result ->
                        when (result) {
                            is BaseResource.Success -> result.success?.let { info ->
                                binding.titleTV.text = "${info.name} 환급이 완료되었어요"
                                // The same toRest and "원" format as the refund screen.
                                binding.returnDepositTV.text = info.returnDepositAmount.toRest() + "원"
                                binding.returnPrizeTV.text = info.returnPrizeAmount.toRest() + "원"
                                // Asks for recommendations only while no pick is stored, so a
                                // repeat of refundInfo after returning to STARTED does not add
                                // more.
                                if (viewModel.challengeList.value.isEmpty()) viewModel.challengeTypeToRecommend(info.challengeType)
                            }
                            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), result.error?.message)
                            is BaseResource.Loading -> {}
                        }
                    }
                }
                launch {
                    // Each search result adds its first challenge to the (at most two) picks.
                    viewModel.challengeTypeList.collect { result ->
                        if (result !is BaseResource.Success) return@collect
                        // An error, a loading state or an empty result adds nothing.
                        val first = result.success?.firstOrNull() ?: return@collect
                        // zip stops at the shorter side: one pick fills only recommend1TV, and a
                        // third would never be shown. Each filled row becomes visible and opens
                        // that challenge's detail.
                        viewModel.challengeList(first).zip(listOf(binding.recommend1TV, binding.recommend2TV)) { challenge, view ->
                            view.text = challenge.name
                            view.visible()
                            view.throttleClick {
                                NavigationUtil.safeNavigate(
                                    findNavController(),
                                    RefundCompleteFragmentDirections.actionGlobalChallengeDetailBeforeFragment(challenge.id)
                                )
                            }
                        }
                    }
                }
                // The loading dialog follows the view model's flag while the view is STARTED.
                launch {
                    viewModel.loading.collect { if (it) loading.show() else loading.dismiss() }
                }
            }
        }
    }
}
