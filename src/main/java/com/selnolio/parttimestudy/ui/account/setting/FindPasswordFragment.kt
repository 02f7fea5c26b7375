/*
 * Gates the password-reset request behind a verified phone. The SMS code flow stores a phone token
 * in the ViewModel, and the confirm button is enabled only when email, name and birth are filled
 * and that token is non-empty; pressing it sends all four to the server. observe runs four
 * collectors, for sending the code, checking the code, the reset lookup and the loading flag. A
 * successful lookup navigates on with the field values and the token.
 */
package com.selnolio.parttimestudy.ui.account.setting

import android.app.Dialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentFindPasswordBinding
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.alert
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Identity check before a password reset: email, name, birth and a phone verified by SMS code. A
 * matching member goes on to the new password screen with the phone token.
 */
@AndroidEntryPoint(BaseFragment::class)
class FindPasswordFragment : Hilt_FindPasswordFragment<FragmentFindPasswordBinding>(FragmentFindPasswordBinding::inflate) {

    private val viewModel: FindPasswordViewModel by viewModels()

    override fun setView() {
        binding.apply {
            toolbar.title.text = getString(R.string.find_password)
            toolbar.leftIV.visible()
            toolbar.leftIV.throttleClick { findNavController().popBackStack() }
            toolbar.rightIV.setImageResource(R.drawable.ic_tool_customer)
            toolbar.rightIV.visible()
            toolbar.rightIV.throttleClick {
                NavigationUtil.safeNavigate(
                    findNavController(),
                    FindPasswordFragmentDirections.actionGlobalRegisterCustomerFragment(toolbar.title.text.toString(), null)
                )
            }
            // The phone fields are left out here: the number does not gate the button, and the
            // code field has its own watcher below.
            listOf(emailET, nameET, birthET).forEach { it.doAfterTextChanged { confirmBTN.isEnabled = buttonEnable() } }
            // Requests the SMS code; on success this only shows a notice and changes no state.
            phoneNumBTN.throttleClick { viewModel.checkPhoneNum(phoneNumET.text.toString()) }
            phoneAuthET.doAfterTextChanged {
                // A new code voids the last verification until the server accepts it.
                viewModel.phoneToken = ""
                confirmBTN.isEnabled = buttonEnable()
                // The check fires on the sixth character, so a shorter code never reaches the
                // server. The phone number is re-read from its field at that moment.
                if (it?.length == 6) viewModel.checkPhoneCode(phoneNumET.text.toString(), it.toString())
            }
            // Starts disabled because no token exists yet and the watchers have not run.
            confirmBTN.isEnabled = false
            confirmBTN.throttleClick {
                // The stored token, not the typed code, is what proves the phone check to the
                // server.
                viewModel.findPassword(emailET.text.toString(), nameET.text.toString(), birthET.text.toString(), viewModel.phoneToken)
            }
            forgetEmail.throttleClick {
                NavigationUtil.safeNavigate(findNavController(), FindPasswordFragmentDirections.actionFindPasswordFragmentToFindEmailFragment())
            }
        }
    }

    private fun buttonEnable() = binding.run {
        // Reads viewModel.phoneToken, so the button state also depends on the code collector
        // having stored a token.
        emailET.text.isNotEmpty() && nameET.text.isNotEmpty() && birthET.text.isNotEmpty() && viewModel.phoneToken.isNotEmpty()
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.checkPhoneNum.collectLatest {
                        when (it) {
                            is BaseResource.Success -> binding.phoneAuthMessageTV.alert(getString(R.string.account_phone_number_authentication))
                            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                            is BaseResource.Loading -> {}
                        }
                    }
                }
                launch {
                    viewModel.checkPhoneCode.collectLatest {
                        // A transport error only shows the failure text; the token stays cleared
                        // from the watcher, so the button remains disabled.
                        if (it is BaseResource.Error) binding.phoneAuthMessageTV.alert(getString(R.string.account_phone_auth_fail))
                        if (it !is BaseResource.Success) return@collectLatest
                        // A refused code arrives as a Success without a token.
                        val token = it.success?.phoneToken
                        // A refused code stores an empty string, which keeps the button disabled.
                        viewModel.phoneToken = token.orEmpty()
                        binding.phoneAuthMessageTV.alert(getString(if (token == null) R.string.account_phone_auth_fail else R.string.account_phone_auth_success))
                        binding.confirmBTN.isEnabled = buttonEnable()
                    }
                }
                launch {
                    viewModel.findPassword.collectLatest {
                        when (it) {
                            is BaseResource.Success -> binding.apply {
                                // The arguments are passed in the order name, birth, email, token,
                                // which is the field order of FindPasswordChangeFragmentArgs.
                                NavigationUtil.safeNavigate(
                                    findNavController(),
                                    FindPasswordFragmentDirections.actionFindPasswordFragmentToFindPasswordChangeFragment(
                                        nameET.text.toString(), birthET.text.toString(), emailET.text.toString(), viewModel.phoneToken
                                    )
                                )
                            }
                            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                            is BaseResource.Loading -> {}
                        }
                    }
                }
                launch {
                    // The dialog from the base class follows this flag, which covers all three
                    // requests.
                    viewModel.loading.collect { if (it) loading.show() else loading.dismiss() }
                }
            }
        }
    }
}
