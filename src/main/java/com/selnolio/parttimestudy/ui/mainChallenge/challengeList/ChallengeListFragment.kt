/*
 * Shows a list of challenges in a recycler view and opens a detail screen for whichever challenge
 * is tapped. setView fills the toolbar from the navigation arguments and wires the back button.
 * observe collects two view-model flows while the view is at least STARTED: the loading flag
 * drives the dialog, and each successful challenge-list result builds a fresh adapter. The tap
 * handler reads viewModel.challengeStatus at click time to pick the destination.
 */
package com.selnolio.parttimestudy.ui.mainChallenge.challengeList

import android.app.Dialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentChallengeListBinding
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class ChallengeListFragment :
    Hilt_ChallengeListFragment<FragmentChallengeListBinding>(FragmentChallengeListBinding::inflate) {

    /**
     * Scoped to this fragment, so the view model survives configuration changes.
     */
    private val viewModel: ChallengeListViewModel by viewModels()
    private val args: ChallengeListFragmentArgs by navArgs()

    override fun setView() {
        // Exactly one title string is shown unchanged; any other title gets " 챌린지" appended, e.g.
        // "Study" becomes "Study 챌린지".
        binding.toolbar.title.text =
            if (args.title == "보증금 없이 공부하기 / 기상 인증하기") args.title else args.title + " 챌린지"
        binding.toolbar.leftIV.run {
            visible()
            // Back arrow pops this screen off the back stack, with repeated taps throttled.
            throttleClick {
                (this).findNavController().popBackStack()
            }
        }
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // Collectors are cancelled when the view falls below STARTED and restarted when it
            // returns, so both flows are collected again on each return.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.loading.collect {
                        // The dialog is shown on true and dismissed on false.
                        if (it) loading.show() else loading.dismiss()
                    }
                }
                launch {
                    // collectLatest cancels handling of an older result when a newer one arrives;
                    // Loading and Error results leave the screen unchanged.
                    viewModel.challengeList.collectLatest { resource ->
                        when (resource) {
                            is BaseResource.Success -> {
                                ChallengeHorizontalSpanAdapter {
                                    // "IN_PROGRESS" goes to the detail-before screen; any other
                                    // status, including null, goes to the pilot screen, both with
                                    // the tapped item's id.
                                    if (viewModel.challengeStatus == "IN_PROGRESS") {
                                        NavigationUtil.safeNavigate(
                                            this@ChallengeListFragment.findNavController(),
                                            ChallengeListFragmentDirections.actionGlobalChallengeDetailBeforeFragment(
                                                it.id
                                            )
                                        )
                                    } else NavigationUtil.safeNavigate(
                                        this@ChallengeListFragment.findNavController(),
                                        ChallengeListFragmentDirections.actionGlobalChallengeDetailPilotFragment(
                                            it.id
                                        )
                                    )
                                }.apply {
                                    submitList(resource.success)
                                    // Each Success replaces the adapter, so the previous list and
                                    // its scroll position are discarded.
                                    binding.challengeRecyclerView.adapter = this
                                }
                            }

                            is BaseResource.Loading -> {}

                            is BaseResource.Error -> {}
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
