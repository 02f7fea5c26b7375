/*
 * Runs a screen for setting a D-day title and date. It pre-fills the fields from navigation
 * arguments and shows the date formatted, while the raw date value sits in the date field's tag.
 * The confirm button is enabled only when both fields hold text, and it sends the title and the
 * tag value to the view model. observe collects the view model's result and loading flows while
 * the view is at least STARTED. On success it pops back and shows an image dialog, and on error it
 * shows a message dialog.
 */
package com.selnolio.parttimestudy.ui.mainChallenge.dDay

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentDDaySettingBinding
import com.selnolio.parttimestudy.util.dDaySetting
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toYearMonthDay
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.dialog.BottomDialog
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class DDaySettingFragment :
    Hilt_DDaySettingFragment<FragmentDDaySettingBinding>(FragmentDDaySettingBinding::inflate) {

    /**
     * Holds the calendar bottom dialog that is currently open, so a new click or onDestroyView can
     * dismiss it first.
     */
    private var dialog: Dialog? = null
    internal val viewModel: DDayViewModel by viewModels()
    private val args: DDaySettingFragmentArgs by navArgs()

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps the calendar dialog from outliving the fragment's view.
        dialog?.dismiss()
    }

    override fun setView() {
        binding.toolbar.apply {
            title.text = "D-day 설정"
            leftIV.apply {
                visible()
                throttleClick {
                    findNavController().popBackStack()
                }
            }
        }

        // If pre-filling throws, the exception is recorded in Crashlytics and all three fields are
        // cleared, so the screen starts blank rather than half filled.
        try {
            if (args.name.isNullOrEmpty()) {
            } else {
                binding.titleET.setText("${args.name}")
            }

            if (args.date.isNullOrEmpty()) {
            } else {
                binding.dateET.apply {
                    setText("${args.date}".toYearMonthDay())
                    // The text gets the formatted date and the tag keeps the raw args.date.
                    // Confirm and the calendar read the tag, not the text.
                    tag = args.date
                }
                binding.dDayTV.text = "${args.date}".dDaySetting()
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            binding.run {
                titleET.text.clear()
                dateET.text.clear()
                dDayTV.text = ""
            }
        }

        binding.titleET.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // Recomputes the confirm button state after each edit of the title.
                override fun afterTextChanged(p0: Editable?) {
                    binding.confirmBTN.isEnabled = confirmBTNEnabled()
                }
            })
        }

        binding.dateET.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // Focus is turned off below, so changes to the date text come from the setText
                // calls in this class, and this keeps the button in step with them.
                override fun afterTextChanged(p0: Editable?) {
                    binding.confirmBTN.isEnabled = confirmBTNEnabled()
                }
            })
        }

        binding.dateET.apply {
            // With focus off, tapping the field does not open the keyboard, and the click handler
            // opens the calendar instead.
            isFocusable = false
            throttleClick {
                dialog?.dismiss()
                // The calendar opens at the tag's raw date, or gets an empty string when no tag is
                // set. The picked value becomes both the formatted text and the new tag.
                dialog = BottomDialog.showCalendarBottomDialog(
                    requireContext(),
                    this.tag?.toString() ?: "",
                ) {
                    setText(it.toYearMonthDay())
                    tag = it
                    binding.dDayTV.text = "$it".dDaySetting()
                }
            }
        }

        binding.confirmBTN.apply {
            throttleClick {
                // Sends the raw date from the tag, not the formatted text shown on screen.
                viewModel.dDaySetting(
                    binding.titleET.text.toString(),
                    binding.dateET.tag.toString(),
                )
            }
        }
    }

    /**
     * Returns true only when the title and date texts are both non-empty. For example, a title
     * with no picked date keeps confirm disabled.
     */
    private fun confirmBTNEnabled(): Boolean {
        if (binding.titleET.text.isNullOrEmpty()) {
            return false
        }
        if (binding.dateET.text.isNullOrEmpty()) {
            return false
        }
        return true
    }


    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // Both collectors start each time the view lifecycle reaches STARTED and are cancelled
            // when it drops below, so the views are not touched while stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels handling of a previous result as soon as a newer one
                    // arrives.
                    viewModel.dDaySetting.collectLatest { result ->
                        when (result) {
                            is BaseResource.Success -> {
                                findNavController().popBackStack()
                                // The image dialog uses the activity, which is still there after
                                // this fragment is popped.
                                DialogUtil.showImageDialog(requireActivity(), "dday")
                            }
                            is BaseResource.Loading -> {

                            }
                            is BaseResource.Error -> {
                                // The message passed is null when the error itself is null.
                                DialogUtil.showSingleDialog(
                                    requireContext(),
                                    result.error?.message
                                )
                            }
                        }
                    }
                }

                launch {
                    // Shows the loading dialog passed to observe while the value is true and
                    // dismisses it when the value is false.
                    viewModel.loading.collect {
                        if (it) {
                            loading.show()
                        } else {
                            loading.dismiss()
                        }
                    }
                }
            }
        }
    }
}
