/*
 * Shows a list of notices in a recycler view, or an empty-state layout when there are none. The
 * toolbar's back arrow pops the navigation back stack. While the view is started, the fragment
 * collects two flows from the view model: the event list, which decides which views are visible,
 * and a loading flag, which shows or hides the dialog passed to observe. Tapping an item opens
 * WebActivity with that item's contents and title.
 */
package com.selnolio.parttimestudy.ui.mypage.event

import android.app.Dialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentEventListBinding
import com.selnolio.parttimestudy.ui.webView.WebActivity
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class EventListFragment : Hilt_EventListFragment<FragmentEventListBinding>(FragmentEventListBinding::inflate) {

    override fun setView() {
        binding.toolbar.title.text = "공지사항"
        binding.toolbar.leftIV.visible()

        binding.toolbar.leftIV.throttleClick { findNavController().popBackStack() }
    }

    /**
     * Scoped to this fragment, so it is shared between setView and observe.
     */
    private val viewModel by viewModels<EventListViewModel>()

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // Collects only while the view lifecycle is at least STARTED. Collection is cancelled
            // on stop and restarted on the next start.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine, so a collect that never returns cannot
                // block the other one.
                launch {
                    viewModel.eventList.collect {
                        when (it) {
                            is BaseResource.Success -> {
                                // A null success or null content counts as empty. Error and
                                // Loading emissions leave the views as they were.
                                if (it.success?.content.isNullOrEmpty()) {
                                    binding.recyclerView.gone()
                                    binding.emptyLayout.root.visible()
                                    binding.emptyLayout.messageTV.text = "공지사항이 없어요"
                                } else {
                                    binding.emptyLayout.root.gone()
                                    binding.recyclerView.visible()

                                    // Builds a new adapter on every non-empty emission, replacing
                                    // the previous one.
                                    val adapter = EventListRecyclerView {
                                        startActivity(
                                            WebActivity.getIntent(
                                                requireContext(),
                                                it.contents,
                                                it.title
                                            )
                                        )
                                    }

                                    // This branch runs only when content is neither null nor
                                    // empty, so the assertion holds.
                                    adapter.submitList(it.success?.content!!)
                                    binding.recyclerView.adapter = adapter
                                }
                            }
                            is BaseResource.Error -> {}
                            is BaseResource.Loading -> {}
                        }
                    }
                }

                launch {
                    viewModel.loading.collect {
                        // The dialog instance comes from the caller; this block only toggles it.
                        if (it) loading.show()
                        else loading.dismiss()
                    }
                }
            }
        }
    }
}
