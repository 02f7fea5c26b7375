/*
 * Collects name, birth date, gender and a phone token, then asks the server whether the person may
 * go on. Each input handler pushes its value into the view model and reruns buttonEnable(), which
 * reads those values back, so the view model is the state both sides share. The phone token comes
 * from two requests: phoneNumBTN asks for a code, a six-character code is checked automatically,
 * and a Success stores the token, while editing the number drops it. Confirm calls checkUser, and
 * only its Success navigates to the account step with a RegisterEmailBody built from the view
 * model.
 */
package com.selnolio.parttimestudy.ui.account.signup

import android.app.Dialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.NavGraphSplashDirections
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentSignUpInformationBinding
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.alert
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.visibleOrGone
import com.valtavia.parttimestudy.data.RegisterEmailBody
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * First sign-up step: name, birth (yyyy-MM-dd), gender and a phone verified by SMS code. A person
 * who is not yet a member goes on to the email and password step.
 */
@AndroidEntryPoint(BaseFragment::class)
class SignUpInformationFragment :
    Hilt_SignUpInformationFragment<FragmentSignUpInformationBinding>(FragmentSignUpInformationBinding::inflate) {

    private val viewModel: SignUpInformationViewModel by viewModels()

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
                    NavGraphSplashDirections.actionGlobalRegisterCustomerFragment(toolbar.title.text.toString(), null)
                )
            }
            nameET.doAfterTextChanged {
                nameClearBTN.visibleOrGone(!it.isNullOrEmpty())
                viewModel.nameSet(it.toString())
                confirmBTN.isEnabled = buttonEnable()
            }
            birthET.doAfterTextChanged {
                birthClearBTN.visibleOrGone(!it.isNullOrEmpty())
                // Must run before the checks below, which read viewModel.birth rather than the
                // field's text.
                viewModel.birthSet(it.toString())
                // The message shows only for non-empty text that is not a real ISO date:
                // "1999-02-30" or "19990101" shows it, an empty field hides it.
                birthMessageTV.visibleOrGone(!it.isNullOrEmpty() && !validBirth())
                confirmBTN.isEnabled = buttonEnable()
            }
            genderGroup.setOnCheckedChangeListener { _, checkedId ->
                viewModel.genderSet(if (checkedId == R.id.MAN) "MALE" else "FEMALE")
                confirmBTN.isEnabled = buttonEnable()
            }
            phoneNumET.doAfterTextChanged {
                phoneNumClearBTN.visibleOrGone(!it.isNullOrEmpty())
                viewModel.phoneNumSet(it.toString())
                // Any edit of the number drops the token, so a code verified for an earlier number
                // cannot enable confirm.
                viewModel.phoneTokenRemove()
                confirmBTN.isEnabled = buttonEnable()
            }
            phoneNumBTN.throttleClick { viewModel.checkPhoneNum() }
            phoneAuthET.doAfterTextChanged {
                phoneAuthClearBTN.visibleOrGone(!it.isNullOrEmpty())
                viewModel.phoneCodeSet(it.toString())
                // The code is sent by itself once it is exactly six characters long; the button is
                // updated by the checkPhoneCode collector, not here.
                if (it?.length == 6) viewModel.checkPhoneCode(it.toString())
            }
            nameClearBTN.throttleClick { nameET.text.clear() }
            birthClearBTN.throttleClick { birthET.text.clear() }
            phoneNumClearBTN.throttleClick { phoneNumET.text.clear() }
            phoneAuthClearBTN.throttleClick { phoneAuthET.text.clear() }
            confirmBTN.isEnabled = false
            // Navigation waits for the checkUser result in observe.
            confirmBTN.throttleClick { viewModel.checkUser() }
        }
    }

    /**
     * LocalDate.parse accepts only an existing yyyy-MM-dd date; its exception on any other text
     * becomes false.
     */
    private fun validBirth() = runCatching { LocalDate.parse(viewModel.birth.value) }.isSuccess

    /**
     * Gender is read from the radio group, where -1 means none is checked; the other three values
     * come from the view model.
     */
    private fun buttonEnable() = viewModel.name.value.isNotEmpty() && validBirth() &&
        binding.genderGroup.checkedRadioButtonId != -1 && viewModel.phoneToken.value.isNotEmpty()

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.checkPhoneNum.collectLatest {
                        // A sent code shows a notice under the code field; an error opens a dialog
                        // with the server's message.
                        when (it) {
                            is BaseResource.Success -> binding.phoneAuthMessageTV.alert(getString(R.string.account_phone_number_authentication))
                            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                            is BaseResource.Loading -> {}
                        }
                    }
                }
                launch {
                    viewModel.checkPhoneCode.collectLatest {
                        when (it) {
                            is BaseResource.Success -> {
                                // The token is kept in the view model, where buttonEnable() and
                                // the register body read it.
                                viewModel.phoneTokenSet(it.success!!.phoneToken)
                                binding.phoneAuthMessageTV.alert(getString(R.string.account_phone_auth_success))
                            }
                            is BaseResource.Error -> {
                                // A failed check clears any earlier token, so a token from a
                                // previous success no longer counts.
                                viewModel.phoneTokenRemove()
                                binding.phoneAuthMessageTV.alert(getString(R.string.account_phone_auth_fail))
                            }
                            is BaseResource.Loading -> {}
                        }
                        // Rerun after each result, since either branch changes the token.
                        binding.confirmBTN.isEnabled = buttonEnable()
                    }
                }
                launch {
                    viewModel.checkUser.collectLatest {
                        // The body carries this step's four values; its remaining four fields are
                        // left null here.
                        when (it) {
                            is BaseResource.Success -> findNavController().navigate(
                                R.id.action_authenticationFragment_to_accountFragment,
                                SignUpAccountFragmentArgs(
                                    RegisterEmailBody(
                                        viewModel.name.value, viewModel.birth.value, viewModel.gender.value,
                                        viewModel.phoneToken.value, null, null, null, null
                                    )
                                ).toBundle()
                            )
                            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                            is BaseResource.Loading -> {}
                        }
                    }
                }
                launch {
                    viewModel.loading.collect { if (it) loading.show() else loading.dismiss() }
                }
            }
        }
    }
}
