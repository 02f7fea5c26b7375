/*
 * Offers sixteen fixed goal buttons and four category buttons. Every tap first goes through
 * select, which highlights only the tapped button and wipes every typed goal. A fixed button
 * stores its own label as the goal at once. A category button instead opens an input dialog, and
 * the goal is stored only when that dialog's callback returns one. Confirm calls
 * changeStudyOfGoal, whose result shows an auto-closing dialog that pops the screen, or the error
 * message. The loading stream drives the loading dialog.
 */
package com.selnolio.parttimestudy.ui.mypage.changeInformation.studyOfGoal

import android.app.Dialog
import android.content.res.ColorStateList
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentStudyGoalBinding
import com.selnolio.parttimestudy.ui.account.signup.StudyGoalInputDialogFragment
import com.selnolio.parttimestudy.util.color
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Picks a new study goal from the listed ones, or types one under a category's "기타" option, and
 * saves it.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChangeStudyGoalFragment : Hilt_ChangeStudyGoalFragment<FragmentStudyGoalBinding>(FragmentStudyGoalBinding::inflate) {

    private val viewModel: ChangeStudyOfGaolViewModel by viewModels()

    override fun setView() = with(binding) {
        toolbar.title.text = "공부 목표 수정"
        toolbar.leftIV.visible()
        toolbar.leftIV.throttleClick { findNavController().popBackStack() }
        // The button starts enabled when a current goal exists, although no option is highlighted
        // for it.
        confirmBTN.isEnabled = viewModel.studyOfGoal.value.isNotBlank()

        listOf(a1, a2, a3, a4, b1, b2, b3, c1, c2, c3, c4, c5, c6, d1, d2, d3).forEach { option ->
            option.throttleClick {
                select(option)
                // The goal stored is exactly the button's visible label.
                viewModel.changeValue(option.text.toString())
                confirmBTN.isEnabled = true
            }
        }
        // Each triple ties a category button to the text view that shows its typed goal, and to
        // the category name passed to the input dialog.
        listOf(
            Triple(etc1, etcUserSetTV1, "학생"), Triple(etc2, etcUserSetTV2, "공무원"),
            Triple(etc3, etcUserSetTV3, "전문직"), Triple(etc4, etcUserSetTV4, "기타")
        ).forEach { (option, userSet, category) ->
            option.throttleClick {
                select(option)
                // Confirm stays off while the dialog is open. The view model still holds the
                // earlier pick, and this keeps it from being saved under the new category until
                // the callback supplies a goal.
                confirmBTN.isEnabled = false
                StudyGoalInputDialogFragment.newInstance(category) { goal ->
                    userSet.visible()
                    userSet.text = goal
                    // The text view shows the goal as returned, but the stored value drops a "기타 -
                    // " prefix. For example, "기타 - X" is displayed whole and saved as "X".
                    viewModel.changeValue(goal.replace("기타 - ", ""))
                    confirmBTN.isEnabled = true
                }.show(childFragmentManager, "StudyGoalInput")
            }
        }
        confirmBTN.throttleClick { viewModel.changeStudyOfGoal() }
    }

    /** Highlights option alone and clears the typed goals. */
    private fun select(option: TextView) = with(binding) {
        // Typed goals are hidden and emptied on every pick, so at most one category shows a typed
        // goal at a time.
        listOf(etcUserSetTV1, etcUserSetTV2, etcUserSetTV3, etcUserSetTV4).forEach {
            it.gone()
            it.text = ""
        }
        listOf(a1, a2, a3, a4, b1, b2, b3, c1, c2, c3, c4, c5, c6, d1, d2, d3, etc1, etc2, etc3, etc4).forEach {
            // Buttons are compared as views. All twenty are recoloured on each pick, so the picked
            // one is the only white-on-purple button.
            val picked = it == option
            it.setTextColor(requireContext().color(if (picked) R.color.white else R.color.black))
            it.backgroundTintList = ColorStateList.valueOf(requireContext().color(if (picked) R.color.purple_50 else R.color.gray20))
        }
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.changeStudyOfGoal.collect {
                        when (it) {
                            is BaseResource.Success -> DialogUtil.showSingleAutoCloseDialog(
                                requireContext(),
                                "멋진 공부목표예요!\n저희도 같이 응원할게요."
                            ) { findNavController().popBackStack() }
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
