/*
 * Looks up an account email from a name and phone number the user types. setView wires the toolbar
 * icons, keeps the confirm button enabled only while both fields pass buttonEnable, and sends both
 * fields to viewModel.findEmail on click. observe collects the view model's findEmail flow,
 * opening the result screen on success or an error dialog on failure. It also collects the loading
 * flow to show or dismiss the dialog it is given, and both collections run only while the view is
 * at least started.
 */
package com.selnolio.parttimestudy.ui.account.setting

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
import com.selnolio.parttimestudy.databinding.FragmentFindEmailBinding
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.visibleOrGone
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class FindEmailFragment : Hilt_FindEmailFragment<FragmentFindEmailBinding>(FragmentFindEmailBinding::inflate) {
    /**
     * Scoped to this fragment, so the view model and its flows outlive configuration changes of
     * the view.
     */
    private val viewModel: FindEmailViewModel by viewModels()

    override fun setView() {
        binding.apply {
            toolbar.apply {
                title.text = "이메일 찾기"
                rightIV.apply {
                    setImageResource(R.drawable.ic_tool_customer)
                    visible()
                    // Passes the current toolbar title text as the first argument and null as the
                    // second to the global register-customer destination.
                    throttleClick {
                        NavigationUtil.safeNavigate(
                            findNavController(),
                            FindEmailFragmentDirections.actionGlobalRegisterCustomerFragment(binding.toolbar.title.text.toString(), null)
                        )
                    }
                }
                leftIV.apply {
                    visible()
                    throttleClick {
                        findNavController().popBackStack()
                    }
                }
            }
            nameET.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Either field's edit recomputes the button state, since buttonEnable
                        // reads both fields each time.
                        clear1.visibleOrGone(!s.isNullOrEmpty())
                        confirmBTN.isEnabled = buttonEnable()
                    }
                }
            )
            phoneET.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        clear2.visibleOrGone(!s.isNullOrEmpty())
                        confirmBTN.isEnabled = buttonEnable()
                    }
                }
            )
            confirmBTN.throttleClick {
                // The raw field text is sent with no trimming or formatting.
                viewModel.findEmail(nameET.text.toString(), phoneET.text.toString())
            }
            clear1.throttleClick {
                nameET.text.clear()
            }
            clear2.throttleClick {
                phoneET.text.clear()
            }
        }
    }

    /**
     * Returns true only when the name is non-empty and the phone text has at least 10 characters.
     * For example, "Kim" with 9 digits gives false, and with 10 or 11 digits gives true. Hyphens
     * or spaces count toward the length.
     */
    private fun buttonEnable(): Boolean {
        var result = true
        binding.apply {
            if (nameET.text.toString().isEmpty()) {
                result = false
            }
            if (phoneET.text.toString().length < 10) {
                result = false
            }
        }
        return result
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below, so navigation and dialogs are not attempted on a stopped view.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest drops handling of an older result when a newer one arrives.
                    // Loading is ignored here because the separate loading flow drives the dialog.
                    viewModel.findEmail.collectLatest { resource ->
                        when (resource) {
                            is BaseResource.Success -> {
                                // Assumes success is non-null; its name and email become the
                                // result screen's arguments.
                                NavigationUtil.safeNavigate(
                                    findNavController(),
                                    FindEmailFragmentDirections.actionFindEmailFragmentToFindEmailResultFragment(resource.success!!.name, resource.success!!.email)
                                )
                            }

                            is BaseResource.Error -> {
                                // Every Error, whatever its cause, shows the same single-button
                                // message about wrong input.
                                DialogUtil.showSingleDialog(requireContext(), "앗, 입력된 정보가 잘못되었어요!")
                            }

                            is BaseResource.Loading -> {}
                        }
                    }
                }
                launch {
                    // true shows the caller-supplied dialog and false dismisses it.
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
