/*
 * Shows the user's coupons and lets them register a new one by code. Two result streams are
 * collected while the view is started. The list stream fills the count label and either the list
 * or an empty-state layout. The registration stream clears the field, shows the coupon's name and
 * calls couponList again; the refreshed result then arrives through the list stream. A third
 * stream drives the loading dialog.
 */
package com.selnolio.parttimestudy.ui.mypage.coupon

import android.app.Dialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentCouponListBinding
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The user's usable coupons, and a field to register one by its code. */
@AndroidEntryPoint(BaseFragment::class)
class CouponListFragment : Hilt_CouponListFragment<FragmentCouponListBinding>(FragmentCouponListBinding::inflate) {

    private val viewModel: CouponListViewModel by viewModels()

    override fun setView() {
        binding.toolbar.run {
            title.text = "쿠폰"
            leftIV.visible()
            leftIV.throttleClick { findNavController().popBackStack() }
        }
        // Disabled until the field holds non-blank text.
        binding.couponNumBTN.isEnabled = false
        binding.couponNumET.doAfterTextChanged { binding.couponNumBTN.isEnabled = !it.isNullOrBlank() }
        binding.couponNumBTN.throttleClick {
            // The code is trimmed before it is sent, so " AB12 " goes out as "AB12". Because the
            // button needs non-blank text, the trimmed code is never empty.
            viewModel.couponDownload(binding.couponNumET.text.toString().trim())
        }
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.couponList.collect {
                        when (it) {
                            is BaseResource.Success -> {
                                // A missing success body or content counts as an empty list. That
                                // shows the empty state with a count of "보유 쿠폰 0장".
                                val list = it.success?.content.orEmpty()
                                binding.tvCouponCount.text = "보유 쿠폰 ${list.size}장"
                                if (list.isEmpty()) {
                                    binding.couponRecyclerView.gone()
                                    binding.emptyLayout.root.visible()
                                    binding.emptyLayout.messageTV.text = "보유한 쿠폰이 없어요"
                                } else {
                                    binding.emptyLayout.root.gone()
                                    binding.couponRecyclerView.visible()
                                    // A new adapter with a no-op click handler is attached on each
                                    // emission, so the list is replaced whole and not diffed
                                    // against the old one.
                                    binding.couponRecyclerView.adapter = CouponListAdapter {}.apply { submitList(list) }
                                }
                            }
                            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                            is BaseResource.Loading -> {}
                        }
                    }
                }
                launch {
                    viewModel.couponDownload.collect {
                        when (it) {
                            is BaseResource.Success -> {
                                // Clearing the field also disables the register button through the
                                // watcher.
                                binding.couponNumET.text.clear()
                                DialogUtil.showSingleDialog(requireContext(), "쿠폰이 등록되었어요!", description = it.success?.couponName)
                                // Reloads the list so the new coupon appears. The refreshed result
                                // is handled by the list collector above, not here.
                                viewModel.couponList()
                            }
                            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                            is BaseResource.Loading -> {}
                        }
                    }
                }
                launch {
                    viewModel.loading.collect {
                        if (it) loading.show() else loading.dismiss()
                    }
                }
            }
        }
    }
}
