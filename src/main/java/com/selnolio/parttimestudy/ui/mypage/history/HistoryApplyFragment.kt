/*
 * Shows the user's applications and lets them open a receipt and cancel from it. Four collectors
 * run while the view is at least STARTED: one for the list, one for the selected receipt, one for
 * the cancel result and one for the loading flag. A row click asks the ViewModel for that row's
 * receipt. The receipt sheet's callback asks the ViewModel to cancel. A successful cancel triggers
 * a fresh list request, which flows back through the first collector.
 */
package com.selnolio.parttimestudy.ui.mypage.history

import android.app.Dialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentHistoryApplyBinding
import com.selnolio.parttimestudy.ui.mypage.history.dialog.BottomDialog
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The user's applications; a row opens its receipt, from which a challenge not yet started can be cancelled. */
@AndroidEntryPoint(BaseFragment::class)
class HistoryApplyFragment : Hilt_HistoryApplyFragment<FragmentHistoryApplyBinding>(FragmentHistoryApplyBinding::inflate) {

    /**
     * Scoped to this fragment, so the list fetched in the ViewModel's init survives view
     * recreation and is not fetched again.
     */
    private val viewModel: HistoryApplyViewModel by viewModels()
    /**
     * The receipt sheet currently on screen, if any, kept so the next receipt can close it before
     * replacing it.
     */
    private var dialog: Dialog? = null

    override fun setView() {
        binding.toolbar.run {
            title.text = "신청 내역"
            leftIV.visible()
            leftIV.throttleClick { findNavController().popBackStack() }
        }
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // The block is cancelled when the view stops and rerun when it starts again; each
            // StateFlow then replays its current value, which is why the one-shot flows are reset
            // to Loading in the ViewModel.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.applyList.collect {
                        when (it) {
                            is BaseResource.Success -> {
                                // A null payload or null content is shown the same way as an empty
                                // list.
                                val list = it.success?.content.orEmpty()
                                if (list.isEmpty()) {
                                    binding.listRecyclerView.gone()
                                    binding.emptyLayout.root.visible()
                                    binding.emptyLayout.messageTV.text = "신청 내역이 없어요"
                                } else {
                                    binding.emptyLayout.root.gone()
                                    binding.listRecyclerView.visible()
                                    // A new adapter is built for every Success; a row click passes
                                    // that row's id to the receipt request.
                                    binding.listRecyclerView.adapter =
                                        HistoryApplyAdapter { data -> viewModel.applyInfo(data.id) }.apply { submitList(list) }
                                }
                            }
                            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                            is BaseResource.Loading -> {}
                        }
                    }
                }
                launch {
                    viewModel.applyInfo.collect {
                        when (it) {
                            is BaseResource.Success -> {
                                // A Success without a payload is skipped, leaving any open sheet
                                // as it is.
                                val info = it.success ?: return@collect
                                // Closes the previous sheet so two receipts never stack.
                                dialog?.dismiss()
                                dialog = with(BottomDialog) {
                                    // The flag is true for every status except "ORDER_CANCELED";
                                    // the callback closes the sheet first, then cancels the id it
                                    // is given.
                                    requireContext().showApplyReceiptBottomDialog(info, info.status != "ORDER_CANCELED") { id ->
                                        dialog?.dismiss()
                                        viewModel.applyCancel(id)
                                    }
                                }
                                dialog?.show()
                            }
                            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                            is BaseResource.Loading -> {}
                        }
                    }
                }
                launch {
                    viewModel.applyCancel.collect {
                        when (it) {
                            is BaseResource.Success -> {
                                DialogUtil.showSingleDialog(requireContext(), "신청이 취소되었어요.")
                                // After the confirmation, the list is requested again so it
                                // reflects the cancellation.
                                viewModel.applyList()
                            }
                            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                            is BaseResource.Loading -> {}
                        }
                    }
                }
                launch {
                    viewModel.loading.collect {
                        // Drives the shared loading dialog handed in by the caller; the flag
                        // starts true, so it shows until the first list result arrives.
                        if (it) loading.show() else loading.dismiss()
                    }
                }
            }
        }
    }
}
