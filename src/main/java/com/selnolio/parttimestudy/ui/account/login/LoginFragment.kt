/*
 * Sets up the email login form and acts on its result. setView wires text watchers so the login
 * button is enabled only while both fields are non-empty and each clear icon shows only while its
 * field has text; the button hands both strings to LoginViewModel. observe collects the login
 * result and the loading flag while the view is at least started: Success stores the token pair
 * and opens MainActivity, and Error shows the server message in a dialog.
 */
package com.selnolio.parttimestudy.ui.account.login

import android.app.Dialog
import android.content.Intent
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.NavGraphSplashDirections
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.databinding.FragmentLoginBinding
import com.selnolio.parttimestudy.ui.MainActivity
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.visibleOrGone
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Email login, with the ways to sign up, find the email and reset the password. */
@AndroidEntryPoint(BaseFragment::class)
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>(FragmentLoginBinding::inflate) {

    private val viewModel: LoginViewModel by viewModels()

    override fun setView() {
        binding.apply {
            toolbar.title.text = getString(R.string.email_login)
            toolbar.leftIV.visible()
            toolbar.leftIV.throttleClick { findNavController().popBackStack() }
            toolbar.rightIV.setImageResource(R.drawable.ic_tool_customer)
            toolbar.rightIV.visible()
            // The help icon opens the customer page with this screen's title as the page name and
            // no extra info.
            toolbar.rightIV.throttleClick {
                NavigationUtil.safeNavigate(
                    findNavController(),
                    NavGraphSplashDirections.actionGlobalRegisterCustomerFragment(toolbar.title.text.toString(), null)
                )
            }
            // Both watchers recompute from the current texts of both fields, so an edit to either
            // one updates the button.
            email.doAfterTextChanged {
                clear1.visibleOrGone(!it.isNullOrEmpty())
                login.isEnabled = buttonEnable()
            }
            password.doAfterTextChanged {
                clear2.visibleOrGone(!it.isNullOrEmpty())
                login.isEnabled = buttonEnable()
            }
            // Clearing a field fires its watcher, which hides the clear icon and disables the
            // button again.
            clear1.throttleClick { email.text.clear() }
            clear2.throttleClick { password.text.clear() }
            // Starts disabled because the watchers only run after the first edit.
            login.isEnabled = false
            login.throttleClick {
                // There is no format check on the client; the fields only have to be non-empty.
                viewModel.loginEmail(email.text.toString(), password.text.toString())
            }
            signup.throttleClick { navigate(R.id.action_loginFragment_to_authenticationFragment) }
            findEmail.throttleClick { navigate(R.id.action_loginFragment_to_findEmailFragment) }
            findPassword.throttleClick { navigate(R.id.action_loginFragment_to_findPasswordFragment) }
        }
    }

    /**
     * Reads the text live from the binding, so it is valid only while the view exists.
     */
    private fun buttonEnable() = binding.email.text.isNotEmpty() && binding.password.text.isNotEmpty()

    private fun navigate(actionId: Int) =
        NavigationUtil.safeNavigate(findNavController(), ActionOnlyNavDirections(actionId))

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // Collectors are cancelled when the view drops below STARTED and restarted on return.
            // Because the ViewModel resets the result to Loading after a short delay, a restart
            // does not replay an old Success.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.login.collectLatest {
                        // Loading is also the idle value between requests, so that branch draws
                        // nothing.
                        when (it) {
                            is BaseResource.Success -> {
                                val preference = SharedPreferenceModule(requireContext())
                                preference.setString("ACCESS_TOKEN", it.success!!.accessToken)
                                preference.setString("REFRESH_TOKEN", it.success!!.refreshToken)
                                // Read by the social login screen, which shows the Kakao hint only after a Kakao login.
                                preference.setString("login_method", "ID_PW")
                                // finish() removes the login screens so that back does not return
                                // to them.
                                startActivity(Intent(requireContext(), MainActivity::class.java))
                                requireActivity().finish()
                            }
                            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                            is BaseResource.Loading -> {}
                        }
                    }
                }
                launch {
                    // The dialog passed in by the base class is shown and hidden by this flag
                    // alone.
                    viewModel.loading.collect { if (it) loading.show() else loading.dismiss() }
                }
            }
        }
    }
}
