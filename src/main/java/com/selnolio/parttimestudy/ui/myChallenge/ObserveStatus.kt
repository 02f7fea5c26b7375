/*
 * On each status emission, this asks the view model to load challengers for that status and resets
 * the layout through initLayout. It then highlights the matching filter tab in purple.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import androidx.core.content.ContextCompat
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.util.visible

suspend fun MyChallengerFragment.observeStatus() {
    viewModel.status.collect { status ->
        viewModel.challenger(status)
        // The highlight below is applied after initLayout, so any tab styling initLayout sets is
        // overridden for the selected tab.
        initLayout()
        // Highlight the filter tab matching the current status; unknown or null falls back to "all"
        when(status) {
            "RETURNED" -> {
                // Every branch applies the same purple_50 text colour and purple_10 tint; the
                // branches differ only in which tab view receives them.
                binding.finishType.setTextColor(ContextCompat.getColor(requireContext(), R.color.purple_50))
                binding.finishType.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.purple_10)
                // Only the RETURNED branch also reveals finishLayout, and no branch here hides it
                // again.
                binding.finishLayout.visible()
            }
            "IN_PROGRESS" -> {
                binding.dayType.setTextColor(ContextCompat.getColor(requireContext(), R.color.purple_50))
                binding.dayType.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.purple_10)
            }
            "WAIT_RETURNED" -> {
                binding.waitType.setTextColor(ContextCompat.getColor(requireContext(), R.color.purple_50))
                binding.waitType.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.purple_10)
            }
            else -> {
                binding.allType.setTextColor(ContextCompat.getColor(requireContext(), R.color.purple_50))
                binding.allType.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.purple_10)
            }
        }
    }
}
