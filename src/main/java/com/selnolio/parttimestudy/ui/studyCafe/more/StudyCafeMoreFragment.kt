/*
 * Shows the study cafe challenge list. setView sets up the toolbar, and observe collects two view
 * model streams while the view is at least started. Each successful challenge result rebuilds the
 * list adapter, and a separate boolean stream shows or dismisses the supplied loading dialog.
 * Tapping an item opens the detail screen for that challenge's id.
 */
package com.selnolio.parttimestudy.ui.studyCafe.more

import android.app.Dialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentStudyCafeMoreBinding
import com.selnolio.parttimestudy.ui.studyCafe.StudyCafeChallengeAdapter
import com.selnolio.parttimestudy.ui.studyCafe.StudyCafeMainFragmentDirections
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class StudyCafeMoreFragment : Hilt_StudyCafeMoreFragment<FragmentStudyCafeMoreBinding>(
    FragmentStudyCafeMoreBinding::inflate) {

    /**
     * Scoped to this fragment, so the view model and its flows outlive view recreation while the
     * fragment exists.
     */
    private val viewModel : StudyCafeMoreViewModel by viewModels()

    override fun setView() {
        binding.toolbar.apply {
            title.text = "스터디카페 챌린지"
            leftIV.apply {
                visible()
                throttleClick {
                    // The back arrow pops this screen off the navigation stack.
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // Collection starts each time the view lifecycle reaches STARTED and is cancelled when
            // it drops below, so binding is only touched while the view is active.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
                launch {
                    viewModel.studyCafeChallenge.collectLatest {
                        when(it) {
                            is BaseResource.Success -> {
                                // A new adapter is built for every success emission. Its click
                                // callback gets the tapped item and passes that item's challenge
                                // id to the global detail action through NavigationUtil.
                                val recyclerAdapter = StudyCafeChallengeAdapter { studyCafeChallengeData ->
                                    NavigationUtil.safeNavigate(
                                        findNavController(),
                                        StudyCafeMainFragmentDirections.actionGlobalStudyCafeDetailFragment(
                                            studyCafeChallengeData.challenge.id
                                        )
                                    )
                                }

                                // A null payload ends this emission early and leaves any adapter
                                // already attached in place.
                                recyclerAdapter.submitList(it.success?:return@collectLatest)
                                binding.categoryRecyclerView.adapter = recyclerAdapter
                            }
                            is BaseResource.Error -> {}
                            is BaseResource.Loading -> {}
                        }
                    }
                }

                // Runs as a sibling coroutine, so loading updates are not held up by the challenge
                // collector.
                launch {
                    viewModel.loading.collect {
                        if (it) loading.show() else loading.dismiss()
                    }
                }
            }
        }
    }
}
