/*
 * Shows an edit field prefilled from the view model's email and passes each edit back through
 * changeValue. The confirm button calls changeEmail, and observe collects that call's result
 * stream. On success an auto-closing dialog appears, and its callback pops back to the previous
 * screen; on an error the server's message is shown. A separate loading stream shows and hides the
 * loading dialog handed to observe.
 */
package com.selnolio.parttimestudy.ui.mypage.changeInformation.email

import android.app.Dialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentChangeEmailBinding
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.visibleOrGone
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** Edits the login email, prefilled with the current one; saving goes back to the account screen. */
@AndroidEntryPoint(BaseFragment::class)
class ChangeEmailFragment :
    Hilt_ChangeEmailFragment<FragmentChangeEmailBinding>(FragmentChangeEmailBinding::inflate) {

    private val viewModel: ChangeEmailViewModel by viewModels()

    override fun setView() = with(binding) {
        toolbar.title.text = "이메일 수정"
        toolbar.leftIV.visible()
        toolbar.leftIV.throttleClick { findNavController().popBackStack() }
        titleTV.text = "새 이메일을 입력해주세요"
        // The text is set before the watcher below is attached, so the prefill never reaches
        // changeValue. That is why the button's starting state is set by hand on the next line.
        editTextET.setText(viewModel.email.value)
        confirmBTN.isEnabled = viewModel.email.value.isNotBlank()
        editTextET.doAfterTextChanged {
            viewModel.changeValue(it.toString())
            // The clear icon shows for any non-empty text, but confirm needs non-blank text. For
            // example, two typed spaces show the icon and keep the button disabled.
            cancelIV.visibleOrGone(!it.isNullOrEmpty())
            confirmBTN.isEnabled = !it.isNullOrBlank()
        }
        // Clearing the text fires the watcher above, which sends an empty value to the view model
        // and disables confirm.
        cancelIV.throttleClick { editTextET.text.clear() }
        confirmBTN.throttleClick { viewModel.changeEmail() }
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and resumes when it comes back,
            // so dialogs are only shown while the view is started.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.changeEmail.collect {
                        // Loading is ignored here because the separate loading stream drives the
                        // progress dialog.
                        when (it) {
                            is BaseResource.Success -> DialogUtil.showSingleAutoCloseDialog(requireContext(), "이메일이 변경되었어요!") {
                                findNavController().popBackStack()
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
