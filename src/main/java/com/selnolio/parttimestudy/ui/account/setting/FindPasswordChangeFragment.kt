/*
 * Lets a user set a new password at the end of the find-password flow. Both fields are checked on
 * every edit, and the confirm button sends the navigation arguments plus the new password to the
 * view model. Each text watcher toggles its clear icon and recomputes the button state through
 * buttonEnable(), which also sets the alert views as a side effect. observe() runs while the
 * fragment is at least STARTED. On success it shows a closing dialog and pops back, on failure it
 * shows an error dialog, and the loading dialog follows the view model's loading flag.
 */
package com.selnolio.parttimestudy.ui.account.setting

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentResetPasswordBinding
import com.selnolio.parttimestudy.util.alert
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visibleOrGone
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class FindPasswordChangeFragment(
) : Hilt_FindPasswordChangeFragment<FragmentResetPasswordBinding>(FragmentResetPasswordBinding::inflate) {

    internal val viewModel: FindPasswordViewModel by viewModels()
    /**
     * Holds the email, name, birth and token passed in by navigation, and all four go unchanged
     * into changePassword.
     */
    private val args: FindPasswordChangeFragmentArgs by navArgs()
    override fun setView() {
        binding.toolbar.title.text = "패스워드 재설정"
        binding.passwordET.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) = Unit

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) = Unit

            override fun afterTextChanged(p0: Editable?) {
                binding.clear1.visibleOrGone(p0.isNullOrEmpty().not())
                // buttonEnable() reads both fields, not just this one, so an edit to either field
                // re-evaluates the button.
                binding.confirmBTN.isEnabled = buttonEnable()
                // This runs after buttonEnable(), so it has the final say on this alert and shows
                // it only outside 8 to 16 characters.
                binding.passwordAlert.visibleOrGone(p0.toString().length < 8 || p0.toString().length > 16)
            }

        })

        binding.passwordCheckET.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) = Unit

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) = Unit

            override fun afterTextChanged(p0: Editable?) {
                binding.clear2.visibleOrGone(p0.isNullOrEmpty().not())
                binding.confirmBTN.isEnabled = buttonEnable()
                // This alert is set here as well because buttonEnable() returns at the length
                // check before it reaches this alert. For example, with a 5-character password and
                // a mismatched check, only this line updates the mismatch alert.
                binding.passwordCheckAlert.visibleOrGone(
                    binding.passwordET.text.toString() != p0.toString()
                )
            }

        })

        // The button is enabled only when both fields match, so sending passwordCheckET's text is
        // the same as sending passwordET's.
        binding.confirmBTN.throttleClick {
            viewModel.changePassword(
                args.email,
                binding.passwordCheckET.text.toString(),
                args.name,
                args.birth,
                args.token,
            )
        }

        binding.clear1.throttleClick {
            binding.passwordET.text.clear()
        }

        binding.clear2.throttleClick {
            binding.passwordCheckET.text.clear()
        }
    }

    /**
     * The length check comes first and returns early, so the mismatch alert is refreshed only once
     * the length is 8 to 16 inclusive. For example, "abcdefg" (7 characters) gives false with the
     * length alert, while "abcdefgh" typed in both fields hides both alerts and gives true.
     */
    private fun buttonEnable(): Boolean {
        if (binding.passwordET.text.toString().length < 8 || binding.passwordET.text.toString().length > 16) {
            binding.passwordAlert.alert(resources.getString(R.string.signup_password_alert_1))
            return false
        } else binding.passwordAlert.visibility = View.GONE

        if (binding.passwordET.text.toString() != binding.passwordCheckET.text.toString()) {
            binding.passwordCheckAlert.alert(resources.getString(R.string.signup_password_alert_2))
            return false
        } else {
            binding.passwordCheckAlert.visibility = View.GONE
        }

        return true
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // Both collectors are cancelled when the lifecycle drops below STARTED and relaunched
            // when it returns, so no dialog is shown while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest drops the handling of an older value when a newer one arrives.
                    // Loading does nothing here because the separate loading flow drives the
                    // dialog.
                    viewModel.newPassword.collectLatest {
                        when (it) {
                            is BaseResource.Loading -> {}
                            is BaseResource.Success -> {
                                DialogUtil.showSingleAutoCloseDialog(
                                    requireContext(),
                                    title = "패스워드가 변경되었어요!"
                                ) {
                                    // Runs after the auto-closing dialog finishes and leaves the
                                    // reset screen by popping the back stack.
                                    findNavController().popBackStack()
                                }
                            }
                            is BaseResource.Error -> {
                                // The title is null when the error carries no message.
                                DialogUtil.showSingleDialog(
                                    requireContext(),
                                    title = it.error?.message,
                                )
                            }
                        }
                    }
                }

                launch {
                    // Shows or dismisses the caller's Dialog for each emitted flag, so its
                    // visibility tracks the latest value.
                    viewModel.loading.collect {
                        if (it) loading.show()
                        else loading.dismiss()
                    }
                }
            }
        }
    }
}
