/*
 * Shows the winning-check result from LuckyNumberWinningViewModel, which starts its load when it
 * is created. observe runs two collectors while the view is at least STARTED. The result collector
 * fills six single-number reels, the win count, the message and a history list. The loading
 * collector shows or hides the dialog passed in. Both buttons pop the back stack.
 */
package com.selnolio.parttimestudy.ui.mission.luckyNumber

import android.app.Dialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentLuckyNumberWinningBinding
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** This week's winning numbers against the numbers I drew, and whether any draw won. */
@AndroidEntryPoint(BaseFragment::class)
class LuckyNumberWinningFragment :
    Hilt_LuckyNumberWinningFragment<FragmentLuckyNumberWinningBinding>(FragmentLuckyNumberWinningBinding::inflate) {

    private val viewModel: LuckyNumberWinningViewModel by viewModels()

    override fun setView() = with(binding) {
        toolbar.title.text = "당첨 확인"
        toolbar.leftIV.apply {
            visible()
            throttleClick { findNavController().popBackStack() }
        }
        confirmBTN.text = "확인"
        confirmBTN.throttleClick { findNavController().popBackStack() }
    }

    override fun observe(loading: Dialog) {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors when the view stops and restarts them when
            // it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.luckyNumberCheckWinning.collect {
                        when (it) {
                            is BaseResource.Success -> {
                                // A Success with no data skips this emission and leaves the
                                // previous views as they are.
                                val data = it.success ?: return@collect
                                listOf(binding.slotRecyclerView1, binding.slotRecyclerView2, binding.slotRecyclerView3,
                                    binding.slotRecyclerView4, binding.slotRecyclerView5, binding.slotRecyclerView6)
                                    .zip(data.winningNumber) { list, number -> list.adapter = SlotAdapter().apply { submitList(listOf(number)) } }
                                // Counts winning draws among histories. Three histories with one
                                // winner give "당첨 1회" and the congratulation message, and none
                                // give the consolation message.
                                val wins = data.histories.count { h -> h.isWinning }
                                binding.countTV.text = "당첨 ${wins}회"
                                binding.messageTV.text = if (wins > 0) "축하해요! 럭키 넘버가 당첨되었어요" else "아쉽지만 당첨된 번호가 없어요"
                                // The empty lambda gives rows no tap action, and HistoryAdapter
                                // shows dashes unless luckyNumber is a List.
                                binding.luckyNumberHistoryRecyclerView.adapter = HistoryAdapter {}.apply {
                                    submitList(data.histories.map { h -> Pair<String, Any?>(h.date, h.luckyNumber) })
                                }
                            }
                            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                            is BaseResource.Loading -> Unit
                        }
                    }
                }
                launch { viewModel.loading.collect { if (it) loading.show() else loading.dismiss() } }
            }
        }
    }
}
