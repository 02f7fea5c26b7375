/*
 * Shows the user's refunds and opens a receipt sheet for a tapped row. Three collectors run while
 * the view is at least STARTED: one for the list, one for the selected receipt and one for the
 * loading flag. A row click asks the ViewModel for that receipt by id. The result comes back
 * through the receipt collector, which replaces any sheet already open. Unlike the application
 * history, this screen offers no action inside the sheet.
 */
package com.selnolio.parttimestudy.ui.mypage.history

import android.app.Dialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentHistoryRefundBinding
import com.selnolio.parttimestudy.ui.mypage.history.dialog.BottomDialog
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The user's refunds; a row opens its receipt. */
@AndroidEntryPoint(BaseFragment::class)
class HistoryRefundFragment : Hilt_HistoryRefundFragment<FragmentHistoryRefundBinding>(FragmentHistoryRefundBinding::inflate) {

    private val viewModel: HistoryRefundViewModel by viewModels()
    /**
     * The receipt sheet on screen, kept so the next one can close it first.
     */
    private var dialog: Dialog? = null

    override fun setView() {
        binding.toolbar.run {
            title.text = "환급 내역"
            leftIV.visible()
            leftIV.throttleClick { findNavController().popBackStack() }
        }
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // Collectors stop with the view and restart on STARTED, replaying current values; the
            // receipt state is reset to Loading in the ViewModel so it is not shown again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.refundList.collect {
                        when (it) {
                            is BaseResource.Success -> {
                                // A null payload or null content shows the empty message.
                                val list = it.success?.content.orEmpty()
                                if (list.isEmpty()) {
                                    binding.listRecyclerView.gone()
                                    binding.emptyLayout.root.visible()
                                    binding.emptyLayout.messageTV.text = "환급 내역이 없어요"
                                } else {
                                    binding.emptyLayout.root.gone()
                                    binding.listRecyclerView.visible()
                                    // A new adapter is built for each Success; a click requests
                                    // that row's receipt.
                                    binding.listRecyclerView.adapter =
                                        HistoryRefundAdapter { data -> viewModel.refundInfo(data.id) }.apply { submitList(list) }
                                }
                            }
                            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                            is BaseResource.Loading -> {}
                        }
                    }
                }
                launch {
                    viewModel.refundInfo.collect {
                        when (it) {
                            is BaseResource.Success -> {
                                // A Success with no payload is ignored.
                                val info = it.success ?: return@collect
                                dialog?.dismiss()
                                // The previous sheet is closed first, so only one receipt is open
                                // at a time.
                                dialog = with(BottomDialog) { requireContext().showRefundReceiptBottomDialog(info) }
                                dialog?.show()
                            }
                            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                            is BaseResource.Loading -> {}
                        }
                    }
                }
                launch {
                    viewModel.loading.collect {
                        // The flag starts true, so the dialog shows until the list first returns.
                        if (it) loading.show() else loading.dismiss()
                    }
                }
            }
        }
    }
}
