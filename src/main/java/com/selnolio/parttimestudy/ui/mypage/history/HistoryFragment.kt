/*
 * Menu screen with two rows: one opens the application history and the other the refund history,
 * each through NavigationUtil.safeNavigate. There is no ViewModel, and observe has nothing to
 * collect.
 */
package com.selnolio.parttimestudy.ui.mypage.history

import android.app.Dialog
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentHistoryBinding
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import dagger.hilt.android.AndroidEntryPoint

/** Leads to the application history and the refund history. */
@AndroidEntryPoint(BaseFragment::class)
class HistoryFragment : Hilt_HistoryFragment<FragmentHistoryBinding>(FragmentHistoryBinding::inflate) {

    override fun setView() {
        binding.toolbar.run {
            title.text = "신청·환급 내역"
            leftIV.visible()
            // The back arrow pops this screen.
            leftIV.throttleClick { findNavController().popBackStack() }
        }
        binding.applyTitle.throttleClick {
            // Navigation goes through safeNavigate instead of navigate, which protects against a
            // repeated click reaching the controller after it has left this destination.
            NavigationUtil.safeNavigate(findNavController(), ActionOnlyNavDirections(R.id.action_historyFragment_to_historyApplyFragment))
        }
        binding.refundTitle.throttleClick {
            NavigationUtil.safeNavigate(findNavController(), ActionOnlyNavDirections(R.id.action_historyFragment_to_historyRefundFragment))
        }
    }

    /**
     * No state to observe.
     */
    override fun observe(loading: Dialog) {}
}
