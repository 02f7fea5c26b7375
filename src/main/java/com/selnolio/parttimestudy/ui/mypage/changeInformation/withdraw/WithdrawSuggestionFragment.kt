/*
 * Takes an optional message, counting its characters against MAX_LENGTH and storing each change in
 * the view model. Withdraw is called only after a confirmation dialog. On success, the withdraw
 * result stream clears the stored access and refresh tokens and restarts the app at the splash
 * screen in a fresh task; on failure it shows the error message. The loading stream shows and
 * hides the loading dialog.
 */
package com.selnolio.parttimestudy.ui.mypage.changeInformation.withdraw

import android.app.Dialog
import android.content.Intent
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.databinding.FragmentWithdrawSuggestionBinding
import com.selnolio.parttimestudy.ui.account.SplashActivity
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Last step of deleting the account: an optional word to the team, then the deletion. A deleted
 * account leaves the app for the splash screen without tokens.
 */
@AndroidEntryPoint(BaseFragment::class)
class WithdrawSuggestionFragment :
    Hilt_WithdrawSuggestionFragment<FragmentWithdrawSuggestionBinding>(FragmentWithdrawSuggestionBinding::inflate) {

    private val viewModel: WithdrawSuggestionViewModel by viewModels()

    override fun setView() = with(binding) {
        toolbar.title.text = "회원탈퇴"
        toolbar.leftIV.visible()
        toolbar.leftIV.throttleClick { findNavController().popBackStack() }
        // The counter starts at zero because the field starts empty, and the watcher keeps it
        // current.
        messageSizeTV.text = "0/$MAX_LENGTH"
        editTextSuggestion.doAfterTextChanged {
            // A null text counts as 0. For example, twelve typed characters read "12/300".
            messageSizeTV.text = "${it?.length ?: 0}/$MAX_LENGTH"
            viewModel.suggestion(it.toString())
        }
        confirmBTN.text = "탈퇴하기"
        // Confirm is never disabled, since the message is optional.
        confirmBTN.throttleClick {
            // Withdraw runs only from the confirmation dialog's listener, never straight from the
            // button.
            DialogUtil.showSelectDialog(
                requireContext(),
                "정말 탈퇴할까요?",
                description = "탈퇴하면 계정 정보가 모두 삭제돼요.",
                buttonText = "탈퇴하기",
                listener = { viewModel.withdraw() }
            )
        }
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.withdraw.collect {
                        when (it) {
                            is BaseResource.Success -> {
                                // Both tokens are removed before the new activity starts, so the
                                // splash screen finds neither.
                                SharedPreferenceModule(requireContext()).run {
                                    removeString("ACCESS_TOKEN")
                                    removeString("REFRESH_TOKEN")
                                }
                                // NEW_TASK with CLEAR_TASK drops the whole back stack, so the back
                                // button cannot return to this account's screens.
                                startActivity(
                                    Intent(requireContext(), SplashActivity::class.java)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                )
                                requireActivity().finish()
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

    companion object {
        /**
         * Used only as the counter's denominator; nothing here cuts the text at this length.
         */
        private const val MAX_LENGTH = 300
    }
}
