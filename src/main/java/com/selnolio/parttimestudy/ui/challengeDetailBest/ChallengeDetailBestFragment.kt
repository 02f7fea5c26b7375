/*
 * Lists the best challenges of one kind at a time, chosen by three tabs, and opens a challenge's
 * detail when its row is tapped. A tab click stores its type in the view model. The type collector
 * highlights that tab and asks for its list. The bestType collector then draws the list.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBest

import android.app.Dialog
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentChallengeDetailBestBinding
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The best challenges, ranked, in three tabs (study, wake-up, English); a row opens the
 * challenge's detail.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChallengeDetailBestFragment :
    Hilt_ChallengeDetailBestFragment<FragmentChallengeDetailBestBinding>(FragmentChallengeDetailBestBinding::inflate) {

    /**
     * Kept across view rebuilds, so the chosen tab survives a return from a detail screen.
     */
    private val viewModel: ChallengeDetailBestViewModel by viewModels()

    /**
     * Lazy because binding exists only once the view is created; the keys are the type codes
     * passed to typeSelect and challengeType.
     */
    private val tabs by lazy {
        mapOf("STUDY" to binding.firstBTN, "WAKE_UP" to binding.secondBTN, "ENGLISH" to binding.thirdBTN)
    }

    override fun setView() {
        binding.toolbar.title.text = getString(R.string.home_best_title)
        binding.toolbar.leftIV.run {
            visible()
            throttleClick { findNavController().popBackStack() }
        }
        // Each tab only records its type; the highlight and the fetch follow from the type
        // collector.
        tabs.forEach { (type, tab) -> tab.throttleClick { viewModel.typeSelect(type) } }
        // Starts on STUDY only when no tab was chosen yet, so a rebuilt view keeps the earlier
        // choice.
        if (viewModel.type.value == null) viewModel.typeSelect("STUDY")
    }

    /**
     * The chosen tab turns purple_50 and the other two gray40; the tabs are compared by identity.
     */
    private fun highlight(selected: TextView) = tabs.values.forEach {
        it.setTextColor(ContextCompat.getColor(requireContext(), if (it == selected) R.color.purple_50 else R.color.gray40))
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.loading.collect { if (it) loading.show() else loading.dismiss() }
                }
                launch {
                    // A null type, or one not among the three keys, returns early, so the non-null
                    // assertion below only sees a known key. Because the collector restarts at
                    // STARTED, the list is asked for again on each return.
                    viewModel.type.collect { type ->
                        val tab = tabs[type] ?: return@collect
                        highlight(tab)
                        viewModel.challengeType(type!!)
                    }
                }
                launch {
                    // collectLatest cancels a block still running when a newer answer arrives.
                    // Each success replaces the adapter instead of updating the old one.
                    viewModel.bestType.collectLatest { resource ->
                        if (resource is BaseResource.Success) {
                            binding.challengeBestRecyclerView.adapter = ChallengeBestAdapter { id ->
                                NavigationUtil.safeNavigate(
                                    findNavController(),
                                    ChallengeDetailBestFragmentDirections.actionGlobalChallengeDetailBeforeFragment(id)
                                )
                            }.apply { submitList(resource.success) }
                        }
                    }
                }
            }
        }
    }
}
