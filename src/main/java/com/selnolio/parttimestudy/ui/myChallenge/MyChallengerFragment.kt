/*
 * Shows the user's challenge list and turns taps on it into navigation, dialogs and view-model
 * calls. setView wires the toolbar, status tabs, date arrows and pull-to-refresh to
 * MyChallengerViewModel, and runs a one-time tutorial chain when an in-memory flag is set.
 * buttonOption chooses what acting on a challenge does from its status and type: a word-study
 * sheet, a wake-up check, a timed dictation, the refund screen, or the camera after a permission
 * request. The permission launcher's callback reads viewModel.cameraChallengerId, so buttonOption
 * must store the id before launching it. observe ties the view model's loading state to the view
 * lifecycle.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentMyChallengerBinding
import com.selnolio.parttimestudy.ui.filming.InMemoryBoolean
import com.selnolio.parttimestudy.ui.myChallenge.dialog.BottomDialog
import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.selnolio.parttimestudy.util.CameraPermissionHelper
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.NotiflyEvent
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.underline
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.dialog.tutorialDialog.FirstChallengeDialog
import com.valtavia.parttimestudy.data.ChallengerScheduleData
import com.valtavia.parttimestudy.data.SettingBody
import com.valtavia.parttimestudy.entity.ChallengeGroups
import com.valtavia.parttimestudy.entity.ChallengeStatus
import com.valtavia.parttimestudy.entity.ChallengeType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_MyChallengerFragment from this annotation, and that generated class is the
 * real superclass that extends BaseFragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class MyChallengerFragment :
    Hilt_MyChallengerFragment<FragmentMyChallengerBinding>(FragmentMyChallengerBinding::inflate) {
    val viewModel by viewModels<MyChallengerViewModel>()
    /**
     * Holds the blur backdrop opened under the tutorial guides, so either closing path of the last
     * guide can dismiss it.
     */
    private var dialog: Dialog? = null

    override fun setView() =
        with(binding) {
            toolbar.run {
                title.text = "나의 챌린지"
                rightIV.run {
                    setImageResource(R.drawable.ic_tool_notification)
                    visible()
                    throttleClick {
                        NavigationUtil.safeNavigate(
                            findNavController(),
                            MyChallengerFragmentDirections.actionGlobalNotificationFragment()
                        )
                    }
                }
                right2IV.run {
                    setImageResource(R.drawable.ic_tool_schedule)
                    visible()
                    throttleClick {
                        NavigationUtil.safeNavigate(
                            findNavController(),
                            MyChallengerFragmentDirections.actionGlobalScheduleNotificationFragment()
                        )
                    }
                }
            }

            // Passes null instead of a status string, while the other three tabs pass
            // ChallengeStatus constant names as strings.
            allType.throttleClick {
                viewModel.statusSelect(null)
            }
            dayType.throttleClick {
                viewModel.statusSelect("IN_PROGRESS")
            }
            waitType.throttleClick {
                viewModel.statusSelect("WAIT_RETURNED")
            }
            finishType.throttleClick {
                viewModel.statusSelect("RETURNED")
            }
            refreshLayout.setOnRefreshListener {
                // The spinner is cleared at once rather than after loading, and the reload reuses
                // the currently selected status so the filter survives a refresh.
                refreshLayout.isRefreshing = false
                viewModel.challenger(viewModel.status.value)
            }
            certificationHistoryBTN.underline()
            certificationHistoryBTN.throttleClick {
                NavigationUtil.safeNavigate(
                    findNavController(),
                    MyChallengerFragmentDirections.actionGlobalChallengeCertificationHistoryFragment(viewModel.pendingDate)
                )
            }

            leftBTN.throttleClick {
                viewModel.dateMinusSet()
            }
            rightBTN.throttleClick {
                println("rightIV")
                viewModel.datePlusSet()
            }

            // Only an explicit true starts the tutorial, so a missing key (null) or false skips
            // it.
            val inMemoryTutorialValue = InMemoryBoolean.get("TUTORIAL_GUIDE")

            if (inMemoryTutorialValue == true) {
                // The key is removed before anything is shown, so a later setView call does not
                // replay the tutorial until the flag is set again.
                InMemoryBoolean.remove("TUTORIAL_GUIDE")
                // The blur is opened first and stays under the guides until guide 4 dismisses it.
                dialog = FirstChallengeDialog.showBlur(requireContext())

                // Each guide opens the next from its completion callback, so they appear strictly
                // one after another, from 1 to 4.
                FirstChallengeDialog.showFirstChallengeGuide1(
                    requireContext(),
                ) {
                    FirstChallengeDialog.showFirstChallengeGuide2(requireContext()) {
                        FirstChallengeDialog.showFirstChallengeGuide3(requireContext()) {
                            // Guide 4 takes two callbacks. The first dismisses the blur, calls
                            // searchTutorial and logs the tutorial engagement event. The trailing
                            // one only dismisses the blur.
                            FirstChallengeDialog.showFirstChallengeGuide4(requireContext(),
                                {
                                    dialog?.dismiss()
                                    viewModel.searchTutorial()

                                    NotiflyEvent.notiEvent(
                                        requireContext(),
                                        "tutorial_challenge_engage",
                                        segmentationEventParamKeys = listOf("time")
                                    )

                                }
                            ) {
                                dialog?.dismiss()
                            }
                        }
                    }
                }
            }

        }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is created. If permission is granted, the callback opens the camera for the id
     * buttonOption stored earlier.
     */
    val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // 권한이 허용되었을 때 실행할 코드
                NavigationUtil.safeNavigate(
                    findNavController(),
                    MyChallengerFragmentDirections.actionGlobalCameraFragment(
                        viewModel.cameraChallengerId
                    )
                )
            } else {
                // 권한이 거부되었을 때 실행할 코드
                DialogUtil.showSelectDialog(
                    requireContext(),
                    getString(R.string.permission_setting).format(),
                    null,
                    getString(R.string.permission_recording).format(),
                    listener = {
                        val intent =
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", requireContext().packageName, null)
                            )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                )
            }
        }

    internal fun buttonOption(
        challengerId: Int,
        challengerType: String,
        challengerStatus: String,
        schedules: List<ChallengerScheduleData>
    ) {
        // valueOf throws IllegalArgumentException when the string matches no constant. The same
        // holds for challengerType on the next branch, so callers must pass exact enum names.
        val status =
            ChallengeStatus.valueOf(challengerStatus)
        when (status) {
            ChallengeStatus.IN_PROGRESS -> {
                val from = ChallengeType.valueOf(challengerType)
                // Word-study types get a bottom sheet. "CHECK" opens the word note and "EXAM"
                // opens the word exam, and any other result does nothing. CHECK uses
                // schedules.first(), which throws on an empty list, so schedules must not be empty
                // here.
                if (ChallengeGroups.englishGroups.contains(from)) {
                    with(BottomDialog) { requireContext().showExamOrCheckDialog(challengerType) {
                        if (it == "CHECK") {
                            NavigationUtil.safeNavigate(
                                findNavController(),
                                MyChallengerFragmentDirections.actionGlobalWordNoteFragment(
                                    SettingBody(
                                        challengerType,
                                        challengerId,
                                        schedules.first().goalUnit
                                    )
                                )
                            )
                        } else if (it == "EXAM") {
                            NavigationUtil.safeNavigate(
                                findNavController(),
                                MyChallengerFragmentDirections.actionGlobalWordExamFragment(
                                    challengerId, challengerType
                                )
                            )
                        }
                    } }
                } else if (from == ChallengeType.WAKE_UP) {
                    // The wake-up check needs no screen: the server-based time is converted with
                    // toString and sent straight to the view model with the challenge id.
                    val now = DateTimeUtil.serverDateTime()
                    viewModel.checkWakeUp(challengerId, now.toString())

                    AnalyticsEvent.analyticsEvent(requireContext(), "btn_click") { event ->
                        event.putString("action", "wake_up")
                    }
                } else if (from == ChallengeType.WAKE_UP_HARD) {
                    // Only the "시작" button navigates to dictation. "취소" has no listener and just
                    // closes the dialog.
                    DialogUtil.showSelectDialog(
                        requireContext(),
                        "자, 제한 시간은 단 60초!\n미션을 시작할까요?",
                        "단 60초!",
                        null,
                        null,
                        "시작",
                        {
                            NavigationUtil.safeNavigate(
                                findNavController(),
                                MyChallengerFragmentDirections.actionGlobalDictationFragment(
                                    challengerId
                                )
                            )
                        },
                        "취소",
                        null
                    )
                    // Logged when the dialog is shown, not when the user confirms, so a cancelled
                    // start is still counted.
                    AnalyticsEvent.analyticsEvent(requireContext(), "btn_click") { event ->
                        event.putString("action", "wake_up_hard")
                    }
                } else {
                    // Every other in-progress type goes through the camera. The id is saved first
                    // because the permission result arrives later in the launcher's callback.
                    viewModel.cameraChallengerId = challengerId

                    CameraPermissionHelper.requestCameraPermission(
                        requestCameraPermissionLauncher
                    )
                }
                // These engagement events run for every IN_PROGRESS challenge after its branch
                // starts, before the user finishes any dialog or screen it opened. The type is
                // compared as a raw string here.
                if (challengerType == "TUTORIAL") {
                    NotiflyEvent.notiEvent(requireContext(),
                        "tutorial_challenge_engage",
                        segmentationEventParamKeys = listOf("time"))
                } else {
                    // Logs a generic event whose challenge_name parameter is the converted type
                    // name, and marks that key for segmentation.
                    NotiflyEvent.notiEvent(
                        requireContext(),
                        eventName = "challenge_engage", mapOf(
                            "challenge_name" to
                                    NotiflyEvent.convertEventName(challengerType)
                        ),
                        listOf("challenge_name")
                    )
                    // The event name is built by adding a suffix to the converted type. Its date
                    // parameter is the server time formatted as yyyyMMdd, so all taps on one day
                    // share one value.
                    NotiflyEvent.notiEvent(
                        requireContext(),
                        eventName = NotiflyEvent.convertEventName(challengerType) + "_challenge_engage",
                        mapOf("challenge_schedule_date" to DateTimeUtil.dateTimeParse(DateTimeUtil.serverDateTime(), "yyyyMMdd")),
                        listOf("challenge_schedule_date")
                    )
                }

            }

            // Challenges waiting for a refund open the refund screen. Every other status, RETURNED
            // included, falls through to the empty else and does nothing.
            ChallengeStatus.WAIT_RETURNED -> {
                NavigationUtil.safeNavigate(
                    findNavController(),
                    MyChallengerFragmentDirections.actionGlobalChallengeRefundFragment(
                        challengerId
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Resets all four status tabs to the same gray40 text on a white tint and hides finishLayout.
     */
    internal fun initLayout() = with(binding) {
        allType.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray40))
        allType.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.white)
        dayType.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray40))
        dayType.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.white)
        waitType.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray40))
        waitType.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.white)
        finishType.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray40))
        finishType.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.white)
        finishLayout.gone()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so it fires again each time the user comes back from a screen
        // this fragment navigated to.
        AnalyticsEvent.analyticsScreenEvent(requireContext(), "my_challenger_view")
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // The block starts each time the view lifecycle reaches STARTED and is cancelled when
            // it drops below. Loading observation therefore stops while the view is in the
            // background and cannot outlive the view.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                with(viewModel) {
                    observeLoading(this@MyChallengerFragment, loading)
                }
            }
        }
    }
}
