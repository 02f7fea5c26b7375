/*
 * Shows the final sign-up screen. It logs a registration-complete event, colours the status bar,
 * and highlights part of the description text. From there it sends the user to MainActivity. The
 * confirm button and the system back button both start MainActivity and then finish the current
 * activity, so going back cannot return the user into the sign-up flow.
 */
package com.selnolio.parttimestudy.ui.account.signup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs

import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.FragmentSignupCompleteBinding
import com.selnolio.parttimestudy.ui.MainActivity
import com.selnolio.parttimestudy.util.AppsFlyerEvent
import com.selnolio.parttimestudy.util.getColorCompat
import com.selnolio.parttimestudy.util.getColorSpan
import com.selnolio.parttimestudy.util.throttleClick

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class SignUpCompleteFragment : Hilt_SignUpCompleteFragment() {
    private lateinit var binding: FragmentSignupCompleteBinding
    private val args by navArgs<SignUpCompleteFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates without the container as parent, so the container's layout params are not
        // applied to the root view.
        binding = FragmentSignupCompleteBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setView()
        observe()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setView() {
        // This runs from onViewCreated, so the event is sent again each time the view is
        // recreated.
        AppsFlyerEvent.appsflyerEvent(requireContext(), "af_complete_registration")
        // This changes the activity's window, so the colour stays set after this fragment's view
        // is gone, until something else changes it.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.purple_status_bar)
        // The third argument is a substring of the second, and it is the part that receives the
        // purple colour.
        binding.description1.text = getColorSpan(requireContext().getColorCompat(R.color.purple_50), "진짜 공부로 채워가는 하루하루에서\n잡혀가는 공부습관을 경험할 수 있어요!", "공부습관을 경험")
        binding.confirmBTN.throttleClick {
            startActivity(Intent(requireContext(), MainActivity::class.java))
            requireActivity().finish()
        }

        // Registering with the fragment as lifecycle owner removes the callback when the fragment
        // is destroyed. Because it is created enabled, it handles every back press while the
        // fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                startActivity(Intent(requireContext(), MainActivity::class.java))
                requireActivity().finish()
            }
        })
    }

    private fun observe() {
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {

            }
        }
    }
}
