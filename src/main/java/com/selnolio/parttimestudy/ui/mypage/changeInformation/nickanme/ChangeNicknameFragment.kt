/*
 * Prefills a text field with the view model's nickname and keeps the view model in step on every
 * keystroke. The confirm button calls changeNickname. The result stream of that call is collected
 * in observe: success pops the screen after an auto-closing dialog, and an error shows the
 * returned message. The loading stream shows and hides the loading dialog.
 */
package com.selnolio.parttimestudy.ui.mypage.changeInformation.nickanme

import android.app.Dialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentChangeNicknameBinding
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.visibleOrGone
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** Edits the nickname, prefilled with the current one; saving goes back to the account screen. */
@AndroidEntryPoint(BaseFragment::class)
class ChangeNicknameFragment :
    Hilt_ChangeNicknameFragment<FragmentChangeNicknameBinding>(FragmentChangeNicknameBinding::inflate) {

    private val viewModel: ChangeNicknameViewModel by viewModels()

    override fun setView() = with(binding) {
        toolbar.title.text = "닉네임 수정"
        toolbar.leftIV.visible()
        toolbar.leftIV.throttleClick { findNavController().popBackStack() }
        titleTV.text = "새 닉네임을 입력해주세요"
        // The watcher is registered only after this call, so the prefilled value is not sent to
        // changeValue again. The button state below must therefore be computed directly.
        editTextET.setText(viewModel.nickname.value)
        confirmBTN.isEnabled = viewModel.nickname.value.isNotBlank()
        editTextET.doAfterTextChanged {
            viewModel.changeValue(it.toString())
            // The clear icon only needs non-empty text, while confirm needs non-blank text.
            // Whitespace-only input therefore shows the icon with the button off.
            cancelIV.visibleOrGone(!it.isNullOrEmpty())
            confirmBTN.isEnabled = !it.isNullOrBlank()
        }
        // Emptying the field triggers the watcher, which stores "" and turns confirm off.
        cancelIV.throttleClick { editTextET.text.clear() }
        confirmBTN.throttleClick { viewModel.changeNickname() }
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // Both collectors are cancelled when the view stops and relaunched when it restarts.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.changeNickname.collect {
                        // Loading needs no handling because the loading stream below already shows
                        // the dialog.
                        when (it) {
                            is BaseResource.Success -> DialogUtil.showSingleAutoCloseDialog(requireContext(), "닉네임이 변경되었어요!") {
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
