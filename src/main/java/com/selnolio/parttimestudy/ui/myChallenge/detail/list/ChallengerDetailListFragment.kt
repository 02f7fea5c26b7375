/*
 * Shows the detail screen for one joined challenge: a toolbar, a schedule list and one action
 * button whose label, enabled state and click target depend on the challenge's status and type.
 * Each onResume asks the view model to reload, and observe collects three view model flows while
 * the view is at least STARTED. Each challengerDetail emission rebuilds the toolbar, the list
 * adapter and the button. A wake-up certification result arrives on checkWakeUp and triggers
 * another reload. Camera certification goes through the permission launcher, which reads the
 * challenge id that the click handler stored in the view model.
 */
package com.selnolio.parttimestudy.ui.myChallenge.detail.list

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentChallengerDetailListBinding
import com.selnolio.parttimestudy.ui.myChallenge.MyChallengerFragmentDirections
import com.selnolio.parttimestudy.ui.myChallenge.detail.circle.ChallengerDetailCircleFragmentDirections
import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.selnolio.parttimestudy.util.CameraPermissionHelper
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.NotiflyEvent
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.getDayOfWeekString
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.entity.ChallengeGroups
import com.valtavia.parttimestudy.entity.ChallengeStatus
import com.valtavia.parttimestudy.entity.ChallengeType
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The generated Hilt_ChallengerDetailListFragment base is the superclass, and the view binding is
 * created through the binding class's inflate reference.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChallengerDetailListFragment :
    Hilt_ChallengerDetailListFragment<FragmentChallengerDetailListBinding>(FragmentChallengerDetailListBinding::inflate) {
    /**
     * The view model is scoped to this fragment, so cameraChallengerId keeps its value while the
     * system permission dialog is showing.
     */
    private val viewModel: ChallengerDetailListViewModel by viewModels()
    /**
     * The detail is reloaded every time the screen resumes, including on return from the camera,
     * dictation or refund screens, so status and checkedAt are read fresh.
     */
    override fun onResume() {
        super.onResume()
        viewModel.init()
        AnalyticsEvent.analyticsScreenEvent(requireContext(), "challenger_detail_view")
    }

    /**
     * Left empty on purpose: every view is bound from server data inside observe.
     */
    override fun setView() {

    }

    /**
     * The loading dialog comes from the caller and is only shown or dismissed here.
     */
    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // Tying collection to the view lifecycle cancels the collectors when the view stops
            // and restarts them when it starts again. Each flow gets its own child launch so that
            // one endless collect does not block the others.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 로딩 처리
                launch {
                    // Each emitted loading value maps directly to showing or dismissing the shared
                    // dialog.
                    viewModel.loading.collect { isLoading ->
                        if (isLoading) loading.show() else loading.dismiss()
                    }
                }

                launch {
                    // Carries the result of a WAKE_UP certification that was started from the play
                    // button below.
                    viewModel.checkWakeUp.collectLatest { result ->
                        when (result) {
                            is BaseResource.Success -> {
                                // On success, the reload runs when the image dialog is closed, so
                                // the button picks up the new checkedAt and switches to the next
                                // start time.
                                DialogUtil.showImageDialog(
                                    requireContext(),
                                    "wakeup"
                                ) {
                                    viewModel.init()
                                }
                            }
                            is BaseResource.Loading -> {

                            }
                            is BaseResource.Error -> DialogUtil.showSingleDialog(
                                requireContext(),
                                result.error?.message,
                                listener = {
                                    viewModel.init()
                                }
                            )
                        }
                    }
                }

                // 도전 상세 조회
                launch {
                    // This flow drives the whole screen. collectLatest drops an unfinished binding
                    // pass if a newer detail arrives.
                    viewModel.challengerDetail.collectLatest { result ->
                        when (result) {
                            is BaseResource.Success -> {
                                // A Success with a null payload leaves every view exactly as the
                                // previous emission left it.
                                val data = result.success ?: return@collectLatest
                                val schedules = data.challengerSchedules // 일정에 관한 데이터들
                                val type =
                                    data.challengeType // 타입 (ex 과제중심 루틴 or 출석체크 루틴 등,,)
                                val status = data.challengerStatus // 상태값

                                // 타입이 추가되면 해당 리스트 타입에 추가 해야함!!

                                binding.toolbar.apply {
                                    // The title is set before the right icon's listener, and that
                                    // listener reads it back at click time to build the page
                                    // label.
                                    title.text = data.name
                                    rightIV.apply {
                                        setImageResource(R.drawable.ic_tool_customer)
                                        visible()
                                        throttleClick {
                                            // The customer service page label is the challenge
                                            // name with "(신청 후)" appended, and info is an empty
                                            // string.
                                            NavigationUtil.safeNavigate(findNavController(),
                                                ChallengerDetailCircleFragmentDirections.actionGlobalCustomerServiceFragment(
                                                    page = binding.toolbar.title.text.toString()+"(신청 후)",
                                                    info = ""
                                                )
                                            )
                                        }
                                    }
                                    leftIV.apply {
                                        visible()
                                        throttleClick {
                                            // The back icon only pops this fragment and does not
                                            // reset any view model state.
                                            findNavController().popBackStack()
                                        }
                                    }
                                }

                                binding.detailBTN.apply {
                                    throttleClick {
                                        // The detail page gets challengeId, with 0 as the
                                        // fallback, whereas certification and refund use data.id.
                                        NavigationUtil.safeNavigate(findNavController(),ChallengerDetailCircleFragmentDirections.actionGlobalChallengeDetailBeforeFragment(
                                            idx = result.success?.challengeId ?: 0
                                        ))
                                    }
                                }


                                // valueOf throws IllegalArgumentException when the type string
                                // matches no ChallengeType constant. Branches are tested in order,
                                // so a type found in more than one group takes the first match. A
                                // type in no group keeps whatever adapter the RecyclerView already
                                // has.
                                when (ChallengeType.valueOf(type)) {

                                    // 주말형 루틴
                                    in ChallengeGroups.weekendTypes, in ChallengeGroups.threeDayTypes,
                                    in ChallengeGroups.sevenDayTypes, in ChallengeGroups.studyCafeChosimType-> {
                                        // Here the adapter is attached before submitList, while
                                        // the wake-up branch submits first and attaches
                                        // afterwards. Both receive the same schedules list.
                                        val adapter = DailyListAdapter().also {
                                            binding.categoryRecyclerViewVertical.adapter = it
                                        }
                                        adapter.submitList(schedules)
                                    }
                                    // 기상 루틴
                                    in ChallengeGroups.wakeUpTypes -> {
                                        val adapter = WakeupListAdapter()
                                        adapter.submitList(schedules)
                                        binding.categoryRecyclerViewVertical.adapter = adapter

                                    }
                                    else -> {

                                    }
                                }

                                // The status string goes through the same valueOf conversion. Any
                                // status missing from this when leaves the button untouched.
                                when (ChallengeStatus.valueOf(status)) {
                                    ChallengeStatus.READY -> {
                                        // READY only changes the button when a later schedule is
                                        // found. With none, the button keeps its layout defaults.
                                        // For a start hour of 07 the text becomes "<day>요일 07시에
                                        // 시작할 수 있어요!" and the button is disabled.
                                        val todayData = DateTimeUtil.currentDateTimeNotRangeLegacy(
                                            schedules
                                        ) //현재의 인덱스 가져오기(정보를 가져오기 위함)
                                        if (todayData != null) {
                                            //현재 시각보다 다음 시작전이면 버튼에 오늘 시작전을 뿌려주기위함
                                            val time = DateTimeUtil.dateTimeParse(DateTimeUtil.convertDateTime(todayData.startedAt),"HH")
                                            val day = DateTimeUtil.convertDateTime(todayData.startedAt).toLocalDate().toString().getDayOfWeekString()
                                            binding.playBTN.apply {
                                                text = "${day}요일 ${time}시에 시작할 수 있어요!"
                                                isEnabled = false
                                            }

                                        }
                                    }

                                    ChallengeStatus.IN_PROGRESS -> {
                                        // This is a boolean, true when the current time falls
                                        // inside one of the schedule windows, and it decides
                                        // between a certify button and a wait message.
                                        val currentIdx =
                                            DateTimeUtil.isCurrentDateTimeInRangeLegacy(
                                                schedules
                                            ) // mission 들어와있는지 확인(in_progress에 "미션, 출석체크" 분기용)
                                        if (currentIdx) {

                                            // The click handler checks the type again at click
                                            // time, so WAKE_UP, WAKE_UP_HARD and every other type
                                            // each take a different certification path.
                                            binding.playBTN.apply {
                                                text = "인증하기"
                                                isEnabled = true
                                                throttleClick {
                                                    when(ChallengeType.valueOf(type)){
                                                        ChallengeType.WAKE_UP->{
                                                            // WAKE_UP opens no screen. The view model call is
                                                            // sent with the server time as a string, and its
                                                            // outcome comes back through the checkWakeUp
                                                            // collector above.
                                                            viewModel.checkWakeUp(data.id,DateTimeUtil.serverDateTime().toString())
                                                            AnalyticsEvent.analyticsEvent(requireContext(),"btn_click"){
                                                                it.putString("action","wake_up")
                                                            }
                                                        }
                                                        ChallengeType.WAKE_UP_HARD->{
                                                            // WAKE_UP_HARD asks for confirmation before it opens
                                                            // dictation with data.id. The analytics event below
                                                            // is logged on the button tap, whether or not the
                                                            // user confirms.
                                                            DialogUtil.showSelectDialog(
                                                                requireContext(),
                                                                "자, 제한 시간은 단 60초!\n미션을 시작할까요?",
                                                                "단 60초!",
                                                                buttonText = "시작",
                                                                cancelButtonText = "취소",
                                                                listener = {
                                                                    NavigationUtil.safeNavigate(findNavController(),
                                                                        MyChallengerFragmentDirections.actionGlobalDictationFragment(data.id)
                                                                    )

                                                                }
                                                            )
                                                            AnalyticsEvent.analyticsEvent(requireContext(),"btn_click"){
                                                                it.putString("action","wake_up_hard")
                                                            }
                                                        }
                                                        else -> {
                                                            // The id has to be stored before the permission
                                                            // request because the launcher callback receives
                                                            // only isGranted.
                                                            viewModel.cameraChallengerId =
                                                                data.id
                                                            CameraPermissionHelper.requestCameraPermission(
                                                                requestCameraPermissionLauncher
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                            // When the current window's schedule already has
                                            // checkedAt, the "인증하기" state set just above is
                                            // overwritten with the next start time and disabled.
                                            // If there is no later schedule, the button stays
                                            // enabled as "인증하기" and keeps its click handler.
                                            val checkedAt = DateTimeUtil.currentDateTimeInRangeLegacy(schedules)?.checkedAt
                                            if(checkedAt!=null){
                                                val nextReadyDate = DateTimeUtil.currentDateTimeNotRangeLegacy(schedules)
                                                if (nextReadyDate != null) {
                                                    val time = DateTimeUtil.dateTimeParse(DateTimeUtil.convertDateTime(nextReadyDate.startedAt),"HH")
                                                    val day = DateTimeUtil.convertDateTime(nextReadyDate.startedAt).toLocalDate().toString().getDayOfWeekString()
                                                    binding.playBTN.apply {

                                                        text = "${day}요일 ${time}시에 시작할 수 있어요!"
                                                        isEnabled = false
                                                    }

                                                }
                                            }
                                        } else {
                                            // Outside any window, the button shows when the next
                                            // schedule starts. If no later schedule exists, the
                                            // button keeps its previous state.
                                            val nextReadyDate = DateTimeUtil.currentDateTimeNotRangeLegacy(schedules) //현재 시각보다 다음 시작전이면 버튼에 오늘 시작전을 뿌려주기위함
                                            if (nextReadyDate != null) {
                                                val day = DateTimeUtil.convertDateTime(nextReadyDate.startedAt).toLocalDate().toString().getDayOfWeekString()
                                                val time = DateTimeUtil.dateTimeParse(DateTimeUtil.convertDateTime(nextReadyDate.startedAt),"HH")
                                                binding.playBTN.apply {
                                                        text = "${day}요일 ${time}시에 시작할 수 있어요!"
                                                    isEnabled = false
                                                }

                                            }
                                        }

                                        // The tutorial check compares the raw type string, not the
                                        // enum. These engage events fire on every IN_PROGRESS
                                        // emission, which means once per resume.
                                        if (type == "TUTORIAL") {
                                            NotiflyEvent.notiEvent(
                                                requireContext(),
                                                eventName = "tutorial_challenge_engage",
                                                segmentationEventParamKeys = listOf("time")

                                            ) //진행중으로 넘어갔을 시
                                        } else {
                                            // Non-tutorial challenges send a generic engage event
                                            // carrying the converted challenge name, plus the
                                            // type-specific event below.
                                            NotiflyEvent.notiEvent(
                                                requireContext(),
                                                eventName = "challenge_engage",
                                                eventParam = mapOf("challenge_name" to NotiflyEvent.convertEventName(type)),
                                                segmentationEventParamKeys = listOf("challenge_name")
                                            )
                                            // The event name is the converted name with
                                            // "_challenge_engage" appended, and its parameter is
                                            // the server date formatted as yyyyMMdd.
                                            NotiflyEvent.notiEvent(
                                                requireContext(),
                                                eventName = "${NotiflyEvent.convertEventName(type)}_challenge_engage",
                                                eventParam = mapOf(
                                                    "challenge_schedule_date" to DateTimeUtil.dateTimeParse(
                                                        DateTimeUtil.serverDateTime(),"yyyyMMdd"
                                                    )
                                                ),
                                                segmentationEventParamKeys = listOf("challenge_schedule_date")
                                            )
                                        }
                                    }
                                    ChallengeStatus.WAIT_RETURNED -> {
                                        // The black text and yellow tint are applied only here. No
                                        // other status branch resets them, so they persist for the
                                        // life of the view.
                                        binding.playBTN.apply {
                                            setTextColor(
                                                ContextCompat.getColor(requireContext(),R.color.black)
                                            )
                                            backgroundTintList = ContextCompat.getColorStateList(
                                                requireContext(),
                                                R.color.todo_yellow_50
                                            )
                                            text = "환급받기"
                                            isEnabled = true
                                            throttleClick {
                                                NavigationUtil.safeNavigate(findNavController(),ChallengerDetailListFragmentDirections.actionGlobalChallengeRefundFragment(
                                                    data.id
                                                ))
                                            }
                                        }
                                        // This check must run after the apply block, which sets
                                        // "환급받기". Free types get the "종료하기" label but keep the
                                        // same refund navigation.
                                        if(ChallengeGroups.freeTypes.contains(ChallengeType.valueOf(type))){
                                            binding.playBTN.text = "종료하기"
                                        }
                                    }

                                    ChallengeStatus.RETURNED -> {
                                        // No branch makes the button visible again, so after
                                        // RETURNED it stays hidden until the view is recreated.
                                        binding.playBTN.gone()
                                    }
                                }
                            }
                            is BaseResource.Error -> {
                                // A failed detail load shows the error message and then leaves the
                                // screen when the dialog's listener runs.
                                DialogUtil.showSingleDialog(requireContext(),result.error?.message,listener = {
                                    findNavController().popBackStack()
                                })
                            }
                            is BaseResource.Loading->{

                            }
                        }
                    }
                }
            }
        }
    }

    //카메라 권한 부여시
    val requestCameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // The launcher is registered as a property initializer, which places registration
            // before the fragment starts. When permission is granted, the camera screen opens with
            // the id stored at the click.
            NavigationUtil.safeNavigate(findNavController(), MyChallengerFragmentDirections.actionGlobalCameraFragment(viewModel.cameraChallengerId))
        } else {
            // When permission is denied, the dialog offers this app's system details settings,
            // addressed by a package URI built from packageName. The intent is started with
            // FLAG_ACTIVITY_NEW_TASK.
            DialogUtil.showSelectDialog(
                requireContext(),
                title = String.format(resources.getString(R.string.permission_setting)),
                description = String.format(resources.getString(R.string.permission_recording)),
                listener = {
                    val intent = Intent(
                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null)
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            )
        }
    }
}
