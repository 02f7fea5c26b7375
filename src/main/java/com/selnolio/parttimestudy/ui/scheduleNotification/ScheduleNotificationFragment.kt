/*
 * Shows the challenges whose notifications can be scheduled, and asks the view model to reload
 * them each time the screen resumes. While the view is started, the fragment collects the view
 * model's list state. An empty result fills the empty-state layout with a button that leads to the
 * main challenge screen. A non-empty result binds a new adapter, and tapping an item opens the
 * setting screen with that item's challenger id. A second collector mirrors the view model's
 * loading flag onto the dialog passed to observe, and Loading and Error states leave the view
 * unchanged.
 */
package com.selnolio.parttimestudy.ui.scheduleNotification

import android.app.Dialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.databinding.FragmentScheduleNotificationBinding
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.getBoldSpan
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.underline
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class ScheduleNotificationFragment : Hilt_ScheduleNotificationFragment<FragmentScheduleNotificationBinding>(
    FragmentScheduleNotificationBinding::inflate
) {
    /**
     * Scoped to this fragment, so the view model survives configuration changes but not removal of
     * the fragment.
     */
    private val viewModel by viewModels<ScheduleNotificationViewModel>()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the setting screen fetches the list again.
        viewModel.scheduleNotificationList()
    }

    override fun setView() {
        binding.toolbar.run {
            title.text = "챌린지 알림"
            leftIV.apply {
                visible()
                throttleClick {
                    // The back icon pops this fragment off the back stack.
                    findNavController().popBackStack()
                }
            }
        }
        // The second argument is a phrase taken from the message text.
        binding.titleTV.text = getBoldSpan(
            "*알림을 설정하더라도,\n네트워크 환경이나 기기 사양 등에 따라 알림이\n전송되지 않을 수도 있어요!", "네트워크 환경"
        )
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // Both collectors are cancelled when the lifecycle drops below STARTED and relaunched
            // when it reaches STARTED again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest drops the handling of an older emission as soon as a newer one
                    // arrives.
                    viewModel.scheduleNotificationList.collectLatest {
                        when (it) {
                            is BaseResource.Loading -> {}
                            is BaseResource.Success -> {
                                if (it.success!!.isEmpty()) {
                                    binding.emptyIntentLayout.run {
                                        root.visible()
                                        messageTV.text = "알림을설정할 챌린지가 없어요!"
                                        intentBTN.text = "챌린지 둘러보기"
                                        intentBTN.underline()
                                        intentBTN.throttleClick {
                                            // Stores false under "finish_wait_back" before moving
                                            // to the main challenge destination.
                                            SharedPreferenceModule(requireContext()).setBoolean(
                                                "finish_wait_back", false
                                            )
                                            findNavController().navigate(R.id.mainChallengeFragment)
                                        }
                                    }
                                } else {
                                    // Every Success emission builds a fresh adapter instead of
                                    // updating the existing one. The tapped item's challengerId
                                    // becomes the navigation argument.
                                    val adapter = ScheduleAdapter { data ->
                                        NavigationUtil.safeNavigate(
                                            findNavController(),
                                            ScheduleNotificationFragmentDirections.actionScheduleNotificationFragmentToScheduleNotificationSetFragment(
                                                data.challengerId
                                            )
                                        )
                                    }
                                    binding.scheduleRecyclerView.adapter = adapter
                                    adapter.submitList(it.success)
                                }
                            }

                            is BaseResource.Error -> {}
                        }
                    }
                }
                launch {
                    viewModel.loading.collect {
                        // true shows the dialog and false dismisses it.
                        if (it) loading.show() else loading.dismiss()
                    }
                }
            }
        }
    }
}
