/*
 * Collects the current password and the new one typed twice, passing each field to its own
 * view-model setter. After every keystroke, updateButton recomputes the confirm button and the
 * mismatch warning from the view model's stored values. Confirm calls changePassword. Its result
 * stream shows an auto-closing success dialog that pops the screen, or the error message. A
 * loading stream shows and hides the loading dialog.
 */
package com.selnolio.parttimestudy.ui.mypage.changeInformation.password

import android.app.Dialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentChangePasswordBinding
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.visibleOrGone
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Changes the password: the current one and the new one typed twice. Saving is possible once all
 * three are filled and the two new ones match.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChangePasswordFragment :
    Hilt_ChangePasswordFragment<FragmentChangePasswordBinding>(FragmentChangePasswordBinding::inflate) {

    private val viewModel: ChangePasswordViewModel by viewModels()

    override fun setView() = with(binding) {
        toolbar.title.text = "비밀번호 수정"
        toolbar.leftIV.visible()
        toolbar.leftIV.throttleClick { findNavController().popBackStack() }
        passwordTitleTV.text = "현재 비밀번호"
        newPasswordTitleTV1.text = "새 비밀번호"
        newPasswordTitleTV2.text = "새 비밀번호 확인"
        infoTV3.text = "비밀번호가 일치하지 않아요"
        // Nothing is prefilled, so the button starts disabled, and only updateButton can turn it
        // on.
        confirmBTN.isEnabled = false

        passwordET.doAfterTextChanged {
            // The setter must run before updateButton, because updateButton reads the stored
            // values and not the field text.
            viewModel.changeValue(it.toString())
            cancelIV1.visibleOrGone(!it.isNullOrEmpty())
            updateButton()
        }
        // Editing the first new field also re-checks the match, so the warning can appear or
        // vanish without touching the confirmation field.
        newPassword1.doAfterTextChanged {
            viewModel.changeNewValue(it.toString())
            cancelIV2.visibleOrGone(!it.isNullOrEmpty())
            updateButton()
        }
        newPassword2.doAfterTextChanged {
            viewModel.changeNewValueCheck(it.toString())
            cancelIV3.visibleOrGone(!it.isNullOrEmpty())
            updateButton()
        }
        cancelIV1.throttleClick { passwordET.text.clear() }
        cancelIV2.throttleClick { newPassword1.text.clear() }
        cancelIV3.throttleClick { newPassword2.text.clear() }
        confirmBTN.throttleClick { viewModel.changePassword() }
    }

    private fun updateButton() {
        // With new "abc" and check "ab", matches is false; the check is non-empty, so the warning
        // shows and confirm stays off. With both new fields empty, matches is true, but the empty
        // new password still keeps confirm off.
        val matches = viewModel.newPassword.value == viewModel.newPasswordCheck.value
        // The warning stays hidden while the confirmation field is empty, even when the two values
        // differ.
        binding.infoTV3.visibleOrGone(viewModel.newPasswordCheck.value.isNotEmpty() && !matches)
        binding.confirmBTN.isEnabled =
            viewModel.password.value.isNotEmpty() && viewModel.newPassword.value.isNotEmpty() && matches
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.changePassword.collect {
                        when (it) {
                            is BaseResource.Success -> DialogUtil.showSingleAutoCloseDialog(requireContext(), "비밀번호가 변경되었어요!") {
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
