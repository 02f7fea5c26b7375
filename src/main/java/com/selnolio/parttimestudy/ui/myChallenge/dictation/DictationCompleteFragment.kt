/*
 * Shows the result screen after a dictation mission, choosing a success or a failure layout from
 * the navigation arguments. On success it shows the mission time in seconds and a 12-hour end
 * time, using the current time when no total time was passed. The back gesture and the confirm
 * button do the same thing: navigate to mainChallengeFragment, then ask MainActivity to select its
 * challenge tab. The loading dialog passed to observe is dismissed once the view reaches STARTED.
 */
package com.selnolio.parttimestudy.ui.myChallenge.dictation

import android.app.Dialog
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentDictationCompleteBinding
import com.selnolio.parttimestudy.ui.MainActivity
import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class DictationCompleteFragment(

) : Hilt_DictationCompleteFragment<FragmentDictationCompleteBinding>(FragmentDictationCompleteBinding::inflate) {

    private val args: DictationCompleteFragmentArgs by navArgs()

    /**
     * Enabled from creation and mirrors the confirm button, so back leads to the challenge screen
     * instead of the previous destination.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().navigate(R.id.mainChallengeFragment)
            (requireActivity() as MainActivity).bottomNavMyChallenger()
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsEvent.analyticsScreenEvent(requireContext(), "dictation_complete_view")
    }

    override fun setView() {
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        if (args.success) {
            binding.failedLayout.gone()
            binding.successLayout.visible()
            val missionTime = args.missionTime
            val totalTime = args.totalTime

            // A null totalTime falls back to the current moment; otherwise
            // DateTimeUtil.convertDateTime turns the string into a LocalDateTime.
            val endTime = totalTime?.let { DateTimeUtil.convertDateTime(it) } ?: LocalDateTime.now()
            // Pattern "a" with the Korean locale yields only the AM/PM marker, which is prepended
            // because the hour pattern below is 12-hour. For example, an end time of 14:05 gives
            // the PM marker followed by hour 2 and minutes 05.
            val ampm = endTime.format(DateTimeFormatter.ofPattern("a", Locale.KOREAN))
            binding.missionTimeTV.text = "${missionTime}초"
            binding.totalTimeTV.text = "$ampm ${DateTimeUtil.dateTimeParse(endTime, "h시 mm분")}"
        } else {
            binding.successLayout.gone()
            binding.failedLayout.visible()
        }

        binding.toolbar.title.text = "미션 결과"

        binding.confirmBTN.throttleClick {
            findNavController().navigate(R.id.mainChallengeFragment)
            (requireActivity() as MainActivity).bottomNavMyChallenger()
        }
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // The block runs each time the view reaches STARTED, so dismiss is called on first
            // display and again on every return to the foreground.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loading.dismiss()
            }
        }
    }

}
