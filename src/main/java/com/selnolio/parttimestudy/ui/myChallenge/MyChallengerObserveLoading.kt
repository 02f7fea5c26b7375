/*
 * Starts one coroutine for each myChallenge data stream in the given scope, so each stream updates
 * the fragment's binding and viewModel on its own. Each collection suspends for as long as its
 * stream runs, so every collector needs its own launch. Without that, the first collector would
 * block the ones after it.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import android.app.Dialog
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.dialog.BottomDialog
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 在 observe 中为 myChallenge 的各个数据流分别启动收集
 * **/
internal fun CoroutineScope.observeLoading(
    fragment: MyChallengerFragment,
    loading: Dialog
) {
    with(fragment) {
        launch { fragment.observeLoading(loading) }
        launch { observeStatus() }
        launch { observeChallenger() }
        launch { observeChallengerStatus() }
        launch { observeCheckWakeUp() }
        launch { observePing() }
        launch {
            // collectLatest cancels handling of the previous tutorial resource when a newer one
            // arrives.
            viewModel.searchTutorial.collectLatest { resource ->
                handleTutorialChallenge(resource)
            }
        }
        launch {
            viewModel.dateTime
                .collect { date ->
                    // 格式：yyyy년 M월
                    binding.dateTV.text =
                        DateTimeUtil.dateTimeParse(date, "yyyy년 M월")
                    // The click handler is registered again on every emission, so the picker opens
                    // on the newest date. The picked date goes back through viewModel.dateSet.
                    binding.dateTV.throttleClick {
                        BottomDialog.showPickerYearMonthBottomDialog(
                            requireContext(),
                            date = date
                        ) { date ->
                            viewModel.dateSet(date)
                        }
                    }
                }
        }
        launch {
            viewModel.pendingFilmingDate.collect { resource ->
                when (resource) {
                    is BaseResource.Success -> {
                        // Only a non-empty date stores pendingDate and shows the tooltip. A null
                        // or empty date, Loading and Error all leave the UI unchanged.
                        if (!resource.success?.date.isNullOrEmpty()) {
                            viewModel.pendingDate = resource.success?.date.toString()
                            binding.tooltipIV.visible()
                            // Tapping the tooltip hides it, and it stays hidden until another
                            // non-empty date arrives.
                            binding.tooltipIV.throttleClick {
                                binding.tooltipIV.gone()
                            }
                        }
                    }

                    is BaseResource.Loading -> {
                    }

                    is BaseResource.Error -> {
                    }
                }

            }
        }
    }
}
