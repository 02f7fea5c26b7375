/*
 * Runs the screen for changing the user's phone number in three stages through the view model:
 * submit an 11-character number, enter a 6-character code, then confirm the change. The text
 * watchers and click handlers in setView start each request. observe collects the view model's
 * three result flows and its loading flow, and unlocks the next stage's views as each stage
 * succeeds. The confirm step depends on the verification step, because its click handler uses the
 * token from that step's success result.
 */
package com.selnolio.parttimestudy.ui.mypage.changeInformation.phoneNum

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentChangePhoneNumberBinding
import com.selnolio.parttimestudy.util.color
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.visibleOrGone
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class ChangePhoneNumberFragment : Hilt_ChangePhoneNumberFragment<FragmentChangePhoneNumberBinding>(FragmentChangePhoneNumberBinding::inflate) {

    /**
     * The viewModels delegate scopes this view model to the fragment, so its flows outlive view
     * recreation while the fragment stays alive.
     */
    val viewModel by viewModels<ChangePhoneNumViewModel>()

    /**
     * Sets up the toolbar, both input watchers and the click handlers. The with block returns Unit
     * through the explicit return@with.
     */
    override fun setView() = with(binding) {
        toolbar.apply {
            title.text = "휴대폰 번호 수정"
            leftIV.visible()
            leftIV.throttleClick { findNavController().popBackStack() }
        }

        phoneNumET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The clear icon follows the field's content, so it hides again as soon as the
                // field is emptied by typing or by cancelIV1.
                cancelIV1.visibleOrGone(!s.isNullOrEmpty())
                // This enables the button only while the text length is exactly 11.
                numberCheckBTN.isEnabled = phoneNumET.text.toString().length == 11
            }
        })

        editTextET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                cancelIV2.visibleOrGone(!s.isNullOrEmpty())
                // Verification starts automatically when the code reaches exactly 6 characters.
                // Typing a seventh character does not send a request, but deleting back to six
                // sends it again. The phone number is read again from phoneNumET, which was locked
                // when the number step succeeded.
                if (editTextET.text.toString().length == 6) {
                    viewModel.checkPhoneCode(
                        phoneNumET.text.toString(),
                        editTextET.text.toString()
                    )
                }
            }
        })

        cancelIV1.throttleClick {
            // Clearing the field fires afterTextChanged, which hides this icon and disables
            // numberCheckBTN because the length is now 0.
            phoneNumET.text.clear()
        }

        cancelIV2.throttleClick {
            // Clearing fires the watcher with length 0, so no verification request is sent.
            editTextET.text.clear()
        }

        numberCheckBTN.throttleClick {
            // This click can only happen while the button is enabled, which means the number has
            // exactly 11 characters.
            viewModel.phoneNumSet(phoneNumET.text.toString())
        }

        return@with
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // The collectors run only while the view is at least STARTED and are restarted when it
            // returns to that state. Each flow gets its own launch so that one suspended collector
            // does not block the others.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.checkPhoneNum.collectLatest { resource ->
                        when (resource) {
                            is BaseResource.Success -> {
                                // Success shows the code field and locks the number field and its
                                // button, so the number cannot change while its code is being
                                // checked.
                                binding.apply {
                                    editTextET.visible()
                                    cancelIV1.gone()
                                    phoneNumET.isEnabled = false
                                    numberCheckBTN.isEnabled = false
                                }
                            }
                            is BaseResource.Error -> {
                                // The error's message can be null when error is null, and it is
                                // passed to the dialog as is.
                                DialogUtil.showSingleDialog(
                                    requireContext(),
                                    resource.error?.message,
                                )
                            }
                            is BaseResource.Loading -> {

                            }
                        }
                    }
                }

                launch {
                    viewModel.checkPhoneCode.collectLatest { resource ->
                        when (resource) {
                            is BaseResource.Success -> {
                                // Success locks the code field, shows the completion text in
                                // purple and enables confirmation.
                                binding.apply {
                                    cancelIV2.gone()
                                    editTextET.isEnabled = false
                                    infoTV2.visible()
                                    infoTV2.text = "휴대폰 번호 인증이 완료되었어요!"
                                    infoTV2.setTextColor(requireContext().color(R.color.purple_50))
                                    confirmBTN.isEnabled = true
                                    // The click handler is set at this point so that it captures
                                    // the phoneToken from this particular success result.
                                    confirmBTN.throttleClick {
                                        viewModel.changePhoneNum(resource.success?.phoneToken!!)
                                    }
                                }
                            }
                            is BaseResource.Error -> {
                                DialogUtil.showSingleDialog(
                                    requireContext(),
                                    resource.error?.message,
                                )
                            }
                            is BaseResource.Loading -> {

                            }
                        }
                    }
                }

                launch {
                    viewModel.changePhoneNum.collectLatest { resource ->
                        when (resource) {
                            is BaseResource.Success -> {
                                // After the change succeeds, the auto-closing dialog's callback
                                // pops this screen off the back stack.
                                DialogUtil.showSingleAutoCloseDialog(
                                    requireContext(),
                                    "휴대폰 번호가 변경되었어요!"
                                ) {
                                    findNavController().popBackStack()
                                }
                            }
                            is BaseResource.Error -> {
                                DialogUtil.showSingleDialog(
                                    requireContext(),
                                    resource.error?.message,
                                )
                            }
                            is BaseResource.Loading -> {

                            }
                        }
                    }
                }

                launch {
                    // This uses collect rather than collectLatest, so every true or false value
                    // shows or dismisses the loading dialog passed in by observe's caller. The
                    // empty Loading branches above rely on this flow to show progress.
                    viewModel.loading.collect {
                        if (it) loading.show()
                        else loading.dismiss()
                    }
                }
            }
        }
    }
}
