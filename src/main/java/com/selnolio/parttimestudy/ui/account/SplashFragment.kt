/*
 * Drives app startup as a chain of requests in which each step is started only by the previous
 * step's result collector. setView starts the chain; observe runs three parallel collectors on the
 * view model's flows, and each reacts to Success by starting the next step or leaving the screen,
 * and to Error with a retry dialog or a fall-back to social login. route reads SharedPreferences
 * to choose onboarding, login or a token refresh. Opening MainActivity or the store, or confirming
 * shutdown, also finishes the hosting activity.
 */
package com.selnolio.parttimestudy.ui.account

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.databinding.DialogShutdownBinding
import com.selnolio.parttimestudy.databinding.FragmentSplashBinding
import com.selnolio.parttimestudy.ui.MainActivity
import com.selnolio.parttimestudy.ui.webView.WebActivity
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.valtavia.parttimestudy.data.ShutdownData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Checks in order: the shutdown notice, the app version, then the stored refresh token. A valid
 * token goes straight to MainActivity; otherwise the onboarding on a first run, the social login
 * after it.
 */
@AndroidEntryPoint(BaseFragment::class)
class SplashFragment : Hilt_SplashFragment<FragmentSplashBinding>(FragmentSplashBinding::inflate) {

    private val viewModel: SplashViewModel by viewModels()

    override fun setView() {
        binding.splashLT.setAnimation(R.raw.splash_lottie)
        binding.splashLT.playAnimation()
        // Only the first request starts here; the later ones are triggered from the collectors in
        // observe, so the order holds without chaining calls.
        viewModel.shutdownCheck()
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.shutdownCheck.collect {
                        when (it) {
                            is BaseResource.Success -> {
                                // A notice that exists but is inactive, or a null payload, counts
                                // as no shutdown and moves on to the version check.
                                if (it.success?.isActive == true) showShutdown(it.success!!) else viewModel.versionCheck()
                            }
                            is BaseResource.Error -> showNetworkError { viewModel.shutdownCheck() }
                            else -> {}
                        }
                    }
                }
                launch {
                    viewModel.versionCheck.collect {
                        when (it) {
                            is BaseResource.Success -> {
                                // Example: installed "1.2" against server "1.10" differs at the
                                // second part with 2 < 10, so the update dialog shows. A null
                                // server version becomes "", which compares as 0, so it flags only
                                // an installed version that is all zeros.
                                if (isOlder(appVersion(), it.success?.version.orEmpty())) showUpdate() else route()
                            }
                            is BaseResource.Error -> showNetworkError { viewModel.versionCheck() }
                            else -> {}
                        }
                    }
                }
                launch {
                    // A failed refresh is not retried; its Error branch sends the user to social
                    // login to sign in again.
                    viewModel.ptsRefreshToken.collect {
                        when (it) {
                            is BaseResource.Success -> {
                                // The new token pair is saved before MainActivity starts;
                                // finishing the activity afterwards removes the splash from the
                                // back stack.
                                val preference = SharedPreferenceModule(requireContext())
                                preference.setString("ACCESS_TOKEN", it.success!!.accessToken)
                                preference.setString("REFRESH_TOKEN", it.success!!.refreshToken)
                                startActivity(Intent(requireContext(), MainActivity::class.java))
                                requireActivity().finish()
                            }
                            is BaseResource.Error -> NavigationUtil.safeNavigate(
                                findNavController(),
                                ActionOnlyNavDirections(R.id.action_splashFragment_to_socialLoginFragment)
                            )
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * The order of checks matters: onboarding wins even when a token is stored, an empty token
     * skips the network call, and only a stored token triggers the refresh that the third
     * collector handles.
     */
    private fun route() {
        val preference = SharedPreferenceModule(requireContext())
        val refreshToken = preference.getString("REFRESH_TOKEN", "")
        when {
            !preference.getBoolean(HOOKING_DONE, false) -> NavigationUtil.safeNavigate(
                findNavController(),
                ActionOnlyNavDirections(R.id.action_splashFragment_to_hookingFragment)
            )
            refreshToken.isEmpty() -> NavigationUtil.safeNavigate(
                findNavController(),
                ActionOnlyNavDirections(R.id.action_splashFragment_to_socialLoginFragment)
            )
            else -> viewModel.refreshToken(refreshToken)
        }
    }

    /**
     * Flags 0 reads the basic package info; a null versionName becomes "", which isOlder reads as
     * version 0.
     */
    private fun appVersion(): String =
        requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName.orEmpty()

    private fun showShutdown(data: ShutdownData) {
        val dialogBinding = DialogShutdownBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back and outside taps cannot dismiss it, so the confirm button, which also closes the
        // activity, is the only way out.
        dialog.setCancelable(false)
        GlideUtil.glide(requireContext(), data.popUpUrl, dialogBinding.imageIV, RequestOptions())
        dialogBinding.imageIV.throttleClick {
            // With an empty link, tapping the image does nothing.
            if (data.webViewUrl.isNotEmpty()) {
                startActivity(WebActivity.getIntent(requireContext(), url = data.webViewUrl, title = ""))
            }
        }
        dialogBinding.confirmBTN.throttleClick {
            dialog.dismiss()
            requireActivity().finish()
        }
        dialog.show()
    }

    private fun showUpdate() {
        // The market URI points at this app's own package, and the activity finishes right after
        // launching it.
        DialogUtil.showSingleDialog(
            requireContext(),
            getString(R.string.splash_version_title),
            buttonText = getString(R.string.splash_version_button),
            listener = {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}"))
                )
                requireActivity().finish()
            }
        )
    }

    /**
     * The retry lambda becomes the button listener, so pressing it re-sends the failed request and
     * its collector handles the new result.
     */
    private fun showNetworkError(retry: () -> Unit) {
        DialogUtil.showSingleDialog(
            requireContext(),
            getString(R.string.splash_network_title),
            buttonText = getString(R.string.splash_network_button),
            listener = retry
        )
    }

    companion object {
        /** Set once the onboarding has been seen, so it shows on the first run only. */
        const val HOOKING_DONE = "HOOKING_DONE"

        /** True when [current] is an older dotted version than [latest]. */
        fun isOlder(current: String, latest: String): Boolean {
            // Each part that is not a plain integer, such as "2a" or an empty string, counts as 0.
            val a = current.split('.').map { it.toIntOrNull() ?: 0 }
            val b = latest.split('.').map { it.toIntOrNull() ?: 0 }
            // The shorter list is padded with 0, so "1.2" and "1.2.0" are equal and give false.
            for (i in 0 until maxOf(a.size, b.size)) {
                val x = a.getOrElse(i) { 0 }
                val y = b.getOrElse(i) { 0 }
                // The first differing part decides: "1.9.3" against "1.10" stops at index 1 with 9
                // < 10 and returns true.
                if (x != y) return x < y
            }
            // Equal versions, or a current version that is newer, give false.
            return false
        }
    }
}
