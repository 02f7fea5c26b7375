/*
 * Shows the notification settings screen: a status label reflecting whether the notification
 * permission is granted, a row that sends the user to the system app-details page, a row that
 * clears all stored notifications through the view model, and a row that opens the schedule
 * notification screen. The binding is created in onCreateView, click handlers and the
 * delete-result collector are wired in onViewCreated, and onResume recomputes the status label.
 */
package com.selnolio.parttimestudy.ui.notification

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.FragmentNotificationSettingBinding
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class NotificationSettingFragment : Hilt_NotificationSettingFragment() {
    /**
     * Assigned in onCreateView; every other method reads it, so none may run before the view is
     * created.
     */
    private lateinit var binding: FragmentNotificationSettingBinding
    /**
     * Scoped to this fragment, so the same instance survives configuration changes while the
     * fragment stays alive.
     */
    internal val viewModel: NotificationsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        observe()
    }

    /**
     * Rechecked on every resume because the user may change the permission in system settings and
     * come back; granting it there flips the label to ON with the purple text and stroke.
     */
    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            binding.notificationStatusTV.text = "현재 : ON"
            binding.notificationStatusTV.setTextColor(ContextCompat.getColor(requireContext(),R.color.purple_50))
            binding.notificationStatusTV.setBackgroundResource(R.drawable.dr_radius12_stroke_purple)
        } else {
            binding.notificationStatusTV.text = "현재 : OFF"
            binding.notificationStatusTV.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
            binding.notificationStatusTV.setBackgroundResource(R.drawable.bg_rect_light_gray4_solid_r24)

        }
    }

    private fun setView() {
        with(binding) {
            toolbar.title.text = "알림 설정"
            toolbar.leftIV.apply {
                visible()
                // Leaves this screen by popping the navigation back stack.
                throttleClick { findNavController().popBackStack() }
            }
            notificationSetLayout.throttleClick {
                // Turning notifications off asks for confirmation before opening the app settings
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        android.Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // The app cannot revoke the permission itself, so the confirmed path only
                    // opens the settings page, where the user makes the change.
                    DialogUtil.showSelectDialog(
                        requireContext(),
                        "검수 결과를 안내 받지 못해요!",
                        null,
                        "그래도 푸시 수신에 비동의 하시나요?",
                        null,
                        listener = {
                            appSetting()
                        })
                } else {
                    // With the permission not granted, settings open straight away with no dialog,
                    // so the user can enable it there.
                    appSetting()
                }
            }
            notificationAllDeleteLayout.throttleClick {
                // Deletion is confirmed first because it cannot be undone; the outcome is emitted
                // on notificationAllDelete, which observe collects.
                DialogUtil.showSelectDialog(
                    requireContext(),
                    "알림함 내역을 비울까요?",
                    null,
                    "내역은 다시 복구되지 않아요!",
                    null,
                    listener = {
                        viewModel.deleteAllNotification()
                    })
            }
            challengeNotificationLayout.throttleClick {
                NavigationUtil.safeNavigate(
                    findNavController(),
                    NotificationFragmentDirections.actionGlobalScheduleNotificationFragment()
                )
            }
        }
    }

    /**
     * Builds an application-details intent whose package URI names this app, so the system opens
     * this app's own settings page.
     */
    private fun appSetting(){
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", requireContext().packageName, null)
        )
        // Starts the settings screen in its own task rather than on top of this app's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
    private fun observe() {
        lifecycleScope.launch {
            // Tied to the view lifecycle, collection starts each time the view reaches STARTED and
            // is cancelled when it falls below, so no results are handled while the screen is
            // stopped or after its view is destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.notificationAllDelete.collect { resource ->
                        when (resource) {
                            is BaseResource.Success -> {}
                            is BaseResource.Error -> {}
                            is BaseResource.Loading -> {}
                        }
                    }
                }
            }
        }
    }
}
