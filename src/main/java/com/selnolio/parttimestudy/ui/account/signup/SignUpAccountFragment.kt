/*
 * Collects an email and a password and passes them on to the nickname step. setView wires the
 * listeners: the email goes to the view model for a server check when the field loses focus, each
 * password edit goes to the view model, and every change reruns buttonEnable(). observe writes the
 * check result into emailAvailable, which the email watcher clears on every edit, and mirrors the
 * view model's loading flag into the dialog. Confirm navigates with the type "email" and
 * viewModel.registerData().
 */
package com.selnolio.parttimestudy.ui.account.signup

import android.app.Dialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentSignUpAccountBinding
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.alert
import com.selnolio.parttimestudy.util.color
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Second sign-up step: an email the server accepts and a password of 8 to 16 characters, typed twice. */
@AndroidEntryPoint(BaseFragment::class)
class SignUpAccountFragment : Hilt_SignUpAccountFragment<FragmentSignUpAccountBinding>(FragmentSignUpAccountBinding::inflate) {

    private val viewModel: SignUpAccountViewModel by viewModels()
    /**
     * Set true only by a Success from checkEmail; any edit of the email clears it, so the button
     * waits for a check result on the current text.
     */
    private var emailAvailable = false

    override fun setView() {
        binding.apply {
            toolbar.title.text = getString(R.string.signup)
            toolbar.leftIV.visible()
            toolbar.leftIV.throttleClick { findNavController().popBackStack() }
            toolbar.rightIV.setImageResource(R.drawable.ic_tool_customer)
            toolbar.rightIV.visible()
            toolbar.rightIV.throttleClick {
                NavigationUtil.safeNavigate(
                    findNavController(),
                    SignUpAccountFragmentDirections.actionGlobalRegisterCustomerFragment(toolbar.title.text.toString(), null)
                )
            }
            emailET.doAfterTextChanged {
                emailAvailable = false
                confirmBTN.isEnabled = false
            }
            // The server checks the email once the user leaves the field.
            emailET.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && emailET.text.isNotEmpty()) viewModel.emailSet(emailET.text.toString())
            }
            // Only the first password reaches the view model; the repeated one is compared in
            // buttonEnable() and goes no further.
            passwordET.doAfterTextChanged {
                viewModel.passwordSet(it.toString())
                confirmBTN.isEnabled = buttonEnable()
            }
            passwordCheckET.doAfterTextChanged { confirmBTN.isEnabled = buttonEnable() }
            // Starts disabled since emailAvailable is still false at this point.
            confirmBTN.isEnabled = false
            confirmBTN.throttleClick {
                NavigationUtil.safeNavigate(
                    findNavController(),
                    SignUpAccountFragmentDirections.actionAccountFragmentToNicknameFragment("email", viewModel.registerData())
                )
            }
        }
    }

    /** Sets the password alerts as it goes; true once the email is accepted and the passwords are valid and equal. */
    private fun buttonEnable(): Boolean = binding.run {
        val password = passwordET.text.toString()
        // A length of 7 or 17 shows the length alert and stops here, leaving the second alert as
        // it was; 8 to 16 hides it and goes on.
        if (password.length !in 8..16) {
            passwordAlertTV.alert(getString(R.string.signup_password_alert_1))
            return false
        }
        passwordAlertTV.gone()
        if (password != passwordCheckET.text.toString()) {
            passwordCheckAlertTV.alert(getString(R.string.signup_password_alert_2))
            return false
        }
        passwordCheckAlertTV.gone()
        // The email result is read last, so both password alerts are updated even while the email
        // is not yet accepted.
        emailAvailable
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // These collectors run only while the view is at least STARTED and are launched again
            // each time it returns there.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.checkEmail.collectLatest {
                        // Loading is skipped, so the flag and the alert keep the previous result
                        // until an answer arrives.
                        if (it is BaseResource.Loading) return@collectLatest
                        emailAvailable = it is BaseResource.Success
                        // Shows the success message, else the error message, else an empty text.
                        binding.emailAlertTV.alert((it.success?.message ?: it.error?.message).orEmpty())
                        binding.emailAlertTV.setTextColor(requireContext().color(if (emailAvailable) R.color.purple_50 else R.color.red_50))
                        // Rerun here because the answer can arrive after the passwords are already
                        // valid.
                        binding.confirmBTN.isEnabled = buttonEnable()
                    }
                }
                launch {
                    viewModel.loading.collect { if (it) loading.show() else loading.dismiss() }
                }
            }
        }
    }
}
