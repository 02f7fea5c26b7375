/*
 * Shows one challenge's detail screen: a toolbar, a pager of progress cards (one per schedule), a
 * strip of week days and a main action button whose label and behaviour depend on the challenge
 * status. onResume asks the view model to load, and observe collects its loading flag and detail
 * resource while the view is at least STARTED, rebuilding the screen from each Success. The week
 * strip's callback moves the pager, so the two views stay linked by page index. The action button
 * either shows the next start time while disabled, starts a camera permission request that leads
 * to the camera screen, or opens the refund screen. Between the click and the permission result,
 * the challenger id is held in the view model.
 */
package com.selnolio.parttimestudy.ui.myChallenge.detail.circle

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
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentChallengerDetailCircleBinding
import com.selnolio.parttimestudy.ui.myChallenge.MyChallengerFragmentDirections
import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.selnolio.parttimestudy.util.CameraPermissionHelper
import com.selnolio.parttimestudy.util.CaptureUtil
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.NotiflyEvent
import com.selnolio.parttimestudy.util.conversionWeek
import com.selnolio.parttimestudy.util.getDayOfWeekString
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.underline
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.data.DetailScheduleData
import com.valtavia.parttimestudy.entity.ChallengeGroups
import com.valtavia.parttimestudy.entity.ChallengeStatus
import com.valtavia.parttimestudy.entity.ChallengeType
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Hilt injects this fragment through the Hilt_ superclass, which receives the binding's inflate
 * function and exposes the binding used below.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChallengerDetailCircleFragment :
    Hilt_ChallengerDetailCircleFragment<FragmentChallengerDetailCircleBinding>(FragmentChallengerDetailCircleBinding::inflate) {

    /**
     * The view model is scoped to this fragment, so cameraChallengerId survives while the
     * permission dialog or the settings screen is in front.
     */
    val viewModel by viewModels<ChallengerDetailCircleViewModel>()


    /**
     * Despite the parameter name, the value is divided by the screen density and truncated toward
     * zero; with density 2.75, an input of 120 gives 43.6 and returns 43, while 0 always returns
     * 0.
     */
    fun pxToDp(dp: Int): Int {
        return (dp / resources.displayMetrics.density).toInt()
    }

    /**
     * It is registered as a property initializer because an activity result launcher must be
     * registered before the fragment reaches STARTED. The camera target is read from
     * viewModel.cameraChallengerId, so the play button must set it before launching the request.
     */
    val requestCameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            NavigationUtil.safeNavigate(
                findNavController(),
                MyChallengerFragmentDirections.actionGlobalCameraFragment(
                    viewModel.cameraChallengerId
                )
            )
        } else {
            // On denial a choice dialog is shown, and its confirm listener opens this app's system
            // settings page so the user can grant the camera permission by hand.
            DialogUtil.showSelectDialog(
                requireContext(),
                title = resources.getString(R.string.permission_setting)
                    .format(),
                description = resources.getString(R.string.permission_recording)
                    .format(),
                listener = {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null)
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)

                }
            )
        }
    }
    /**
     * This runs on every resume, including returns from the camera, refund or settings screens, so
     * the detail is requested again each time and the screen-view event is logged again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.init()
        AnalyticsEvent.analyticsScreenEvent(requireContext(), "challenger_detail_view")
    }

    /**
     * The body is left empty, and all view setup happens in observe once detail data arrives.
     */
    override fun setView() {

    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors when the view drops below STARTED and
            // restarts them when it returns, so no view is touched while it is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The shared loading dialog follows the flag exactly: true shows it and false
                    // dismisses it.
                    viewModel.loading.collect {
                        if (it) {
                            loading.show()
                        } else {
                            loading.dismiss()
                        }
                    }
                }

                launch {
                    // With collectLatest, a newer emission cancels any unfinished handling of the
                    // previous one. Each Success rebinds the toolbar, the pager, the week strip
                    // and the button from scratch.
                    viewModel.challengerDetail.collectLatest {
                        when (it) {
                            is BaseResource.Loading -> {

                            }

                            is BaseResource.Success -> {
                                // A Success carrying no payload is ignored, and the screen keeps
                                // whatever it showed before.
                                val data = it.success ?: return@collectLatest
                                val challengeSchedules = data.challengerSchedules
                                val challengerType = data.challengeType
                                val status = data.challengerStatus
                                binding.toolbar.apply {
                                    title.text = data.name
                                    rightIV.visible()
                                    rightIV.setImageResource(R.drawable.ic_tool_customer)
                                    // The customer service screen receives the challenge name from
                                    // the toolbar with a fixed suffix appended, plus an empty
                                    // second argument.
                                    rightIV.throttleClick {
                                        NavigationUtil.safeNavigate(
                                            findNavController(),
                                            ChallengerDetailCircleFragmentDirections.actionGlobalCustomerServiceFragment(
                                                binding.toolbar.title.text.toString() + "(신청 후)", ""
                                            )
                                        )
                                    }
                                    leftIV.visible()
                                    leftIV.throttleClick {
                                        findNavController().popBackStack()
                                    }
                                }

                                binding.detailBTN.throttleClick {
                                    // The detail screen is opened with the challenge id, or with 0
                                    // when that id is null.
                                    NavigationUtil.safeNavigate(
                                        findNavController(),
                                        ChallengerDetailCircleFragmentDirections.actionGlobalChallengeDetailBeforeFragment(
                                            it.success?.challengeId ?: 0
                                        )
                                    )
                                }
                                // The card callback's argument is rendered to a bitmap and handed
                                // to the system share flow.
                                val adapter = CircleProgressAdapter {
                                    CaptureUtil.shareImage(
                                        requireContext(),
                                        CaptureUtil.convertViewToBitmap(it)
                                    )
                                }

                                binding.dailyProgressViewPager.adapter = adapter


                                // Pair each day of the first week with its schedule, or null when there is none
                                val calendarMapList = mutableListOf<Pair<String, DetailScheduleData?>>()
                                val dateTimeList = mutableListOf<String>()
                                // This requires at least one schedule, because first() throws on
                                // an empty list. The first schedule's start picks the week, and
                                // each day string is compared with every schedule's start
                                // formatted as yyyy-MM-dd. For example, with days A, B and C and
                                // schedules on A and C, the list becomes (A, scheduleA), (B,
                                // null), (C, scheduleC). Two schedules on one day add two pairs
                                // for that day.
                                conversionWeek(challengeSchedules.first().startedAt).forEachIndexed { index, s ->
                                    challengeSchedules.forEach { data ->
                                        if (s == DateTimeUtil.dateTimeParse(
                                                dateTime = data.startedAt,
                                                format = "yyyy-MM-dd"
                                            )
                                        ) {
                                            calendarMapList.add(Pair(s, data))
                                            dateTimeList.add(
                                                DateTimeUtil.dateTimeParse(
                                                    dateTime = data.startedAt,
                                                    format = "yyyy-MM-dd"
                                                )
                                            )

                                            println(
                                                DateTimeUtil.dateTimeParse(
                                                    dateTime = data.startedAt,
                                                    format = "yyyy-MM-dd"
                                                )
                                            )
                                        }
                                    }
                                    // No schedule fell on this day, so it gets a null placeholder.
                                    if (challengeSchedules.none { data -> s == DateTimeUtil.dateTimeParse(dateTime = data.startedAt, format = "yyyy-MM-dd") }) {
                                        // The none check repeats the comparison used above, so a
                                        // day gets exactly one null entry only when no schedule
                                        // matched it.
                                        calendarMapList.add(Pair(s, null))
                                    }
                                }

                                with(binding.dailyProgressViewPager) {
                                    // The pager shows every schedule in list order, while the week
                                    // strip holds one entry per day, so a page index and a day
                                    // position line up only when each day has a schedule.
                                    adapter.submitList(challengeSchedules)
                                    // Keeping one page alive on each side, together with the side
                                    // padding below, lets neighbouring cards peek in at the edges.
                                    offscreenPageLimit = 1
                                    setPageTransformer(MarginPageTransformer(pxToDp(0)))
                                    setPadding(pxToDp(120), 0, pxToDp(120), 0)
                                    // The callback updates the counter on each selection; for
                                    // example, position 2 with 5 items shows "3 / 5". It also
                                    // underlines the certification history button and rebinds its
                                    // click to that history screen.
                                    registerOnPageChangeCallback(object :
                                        ViewPager2.OnPageChangeCallback() {
                                        override fun onPageSelected(position: Int) {
                                            super.onPageSelected(position)
                                            binding.viewPagerNumTV.text =
                                                "${position + 1} / ${binding.dailyProgressViewPager.adapter!!.itemCount}"
                                            binding.certificationHistoryBTN.underline()
                                            binding.certificationHistoryBTN.throttleClick {
                                                NavigationUtil.safeNavigate(
                                                    findNavController(),
                                                    MyChallengerFragmentDirections.actionGlobalChallengeCertificationHistoryFragment()
                                                )
                                            }
                                        }
                                    })
                                }

                                // The week strip's callback passes a Pair whose first value is the
                                // page index and whose second is ViewPager2's smoothScroll flag.
                                val calendarAdapter = CalendarWeekAdapter {
                                    binding.dailyProgressViewPager.setCurrentItem(it.first, it.second)
                                }
                                binding.calendarDateRecyclerView.adapter = calendarAdapter
                                calendarAdapter.submitList(calendarMapList)


                                // Both lookups may return null, and the branches below handle that
                                // with safe calls or a fallback.
                                val currentSchedule =
                                    DateTimeUtil.currentDateTimeNotRangeLegacy(challengeSchedules)
                                val inProgressSchedule =
                                    DateTimeUtil.currentDateTimeInRangeLegacy(challengeSchedules)

                                // valueOf throws IllegalArgumentException if the server's status
                                // string matches no ChallengeStatus constant.
                                when (ChallengeStatus.valueOf(status)) {
                                    ChallengeStatus.READY -> {
                                        // When no upcoming schedule is found, the button keeps
                                        // whatever state it already had.
                                        currentSchedule?.let {
                                            // The date is reduced to a weekday name and the time
                                            // to a two-digit hour. These fill the disabled
                                            // button's label, which tells the user when the
                                            // challenge can be started.
                                            val date =
                                                DateTimeUtil.convertDateTime(it.startedAt).toLocalDate().toString()
                                                    .getDayOfWeekString()
                                            val time = DateTimeUtil.dateTimeParse(
                                                dateTime = DateTimeUtil.convertDateTime(it.startedAt),
                                                format = "HH"
                                            )

                                            binding.playBTN.apply {
                                                text = "${date}요일 ${time}시에 시작할 수 있어요!"
                                                isEnabled = false
                                            }
                                        }

                                    }

                                    ChallengeStatus.IN_PROGRESS -> {
                                        // The button is enabled only while the current time falls
                                        // inside a schedule's window.
                                        if (DateTimeUtil.isCurrentDateTimeInRangeLegacy(challengeSchedules)) {

                                            binding.playBTN.apply {
                                                text = "인증하기"
                                                isEnabled = true
                                                throttleClick {
                                                    // The id must be stored before the request, because
                                                    // the launcher's result callback reads it from the
                                                    // view model to build the camera destination.
                                                    viewModel.cameraChallengerId = data.id
                                                    CameraPermissionHelper.requestCameraPermission(
                                                        requestCameraPermissionLauncher
                                                    )
                                                }
                                            }
                                        } else {
                                            // Outside a window, the label prefers the in-range
                                            // schedule and falls back to the upcoming one. The
                                            // weekday and hour are then formatted the same way as
                                            // in the READY branch.
                                            val schedule = inProgressSchedule ?: currentSchedule
                                            val date =
                                                schedule?.startedAt?.let { DateTimeUtil.convertDateTime(it) }?.toLocalDate()
                                                    .toString().getDayOfWeekString()
                                            val time = schedule?.startedAt?.let { DateTimeUtil.convertDateTime(it) }
                                                ?.let { DateTimeUtil.dateTimeParse(dateTime = it, format = "HH") }

                                            binding.playBTN.apply {
                                                text = "${date}요일 ${time}시에 시작할 수 있어요!"
                                                isEnabled = false
                                            }
                                        }
                                        // These engagement events fire on every Success handled in
                                        // this state, whether or not the button is enabled.
                                        // Tutorial challenges send one event tagged with a time
                                        // segment key.
                                        if (challengerType == "TUTORIAL") {
                                            NotiflyEvent.notiEvent(
                                                requireContext(),
                                                "tutorial_challenge_engage",
                                                segmentationEventParamKeys = listOf("time")
                                            )
                                        } else {
                                            // Other types send two events. The first is a shared
                                            // event carrying the converted challenge name.
                                            NotiflyEvent.notiEvent(
                                                requireContext(),
                                                "challenge_engage",
                                                eventParam = mapOf(
                                                    "challenge_name" to NotiflyEvent.convertEventName(
                                                        challengerType
                                                    )
                                                ),
                                                segmentationEventParamKeys = listOf("challenge_name")
                                            )
                                            // The second is a type-specific event, named from the
                                            // converted type plus a suffix, that carries today's
                                            // server date as yyyyMMdd; for example, the 5th of
                                            // March 2024 becomes 20240305.
                                            NotiflyEvent.notiEvent(
                                                requireContext(),
                                                NotiflyEvent.convertEventName(
                                                    challengerType
                                                ) + "_challenge_engage",
                                                eventParam = mapOf(
                                                    "challenge_schedule_date" to DateTimeUtil.dateTimeParse(
                                                        DateTimeUtil.serverDateTime(),
                                                        "yyyyMMdd"
                                                    )
                                                ),
                                                segmentationEventParamKeys = listOf("challenge_schedule_date")
                                            )
                                        }
                                    }

                                    // The button is restyled with black text on a yellow tint and
                                    // opens the refund screen for this challenger id.
                                    ChallengeStatus.WAIT_RETURNED -> {
                                        binding.playBTN.apply {
                                            setTextColor(
                                                ContextCompat.getColor(
                                                    requireContext(),
                                                    R.color.black
                                                )
                                            )
                                            backgroundTintList = ContextCompat.getColorStateList(
                                                requireContext(),
                                                R.color.todo_yellow_50
                                            )
                                            text = "환급받기"
                                            isEnabled = true
                                            throttleClick {
                                                NavigationUtil.safeNavigate(
                                                    findNavController(),
                                                    ChallengerDetailCircleFragmentDirections.actionGlobalChallengeRefundFragment(
                                                        data.id
                                                    )
                                                )
                                            }
                                        }
                                        // This check runs after the generic label is set, so free
                                        // challenge types override that text while keeping the
                                        // same refund navigation. ChallengeType.valueOf throws if
                                        // the type string is not a constant.
                                        if (ChallengeGroups.freeTypes.contains(ChallengeType.valueOf(challengerType))) {
                                            binding.playBTN.text = "종료하기"
                                        }
                                    }

                                    ChallengeStatus.RETURNED -> {
                                        // The button is hidden because a returned challenge has no
                                        // further action.
                                        binding.playBTN.gone()
                                    }
                                }

                            }

                            is BaseResource.Error -> {
                                // Errors show the message in a single-button dialog, and
                                // confirming it leaves this screen by popping the back stack.
                                DialogUtil.showSingleDialog(
                                    requireContext(),
                                    title = it.error?.message,
                                    listener = {
                                        findNavController().popBackStack()
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }


}
