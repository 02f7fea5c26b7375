/*
 * Runs a landscape, full-screen front-camera recording session: CameraX preview and still capture,
 * a location upload, and a photo taken each time the view model's timer state or second count
 * changes. Control goes from setView through optional first-run guide dialogs into setLayout,
 * which loads saved display settings into the view model, registers the battery receiver and wires
 * the buttons. The view model's state events then drive camera binding, location lookups and
 * navigation to the my-page screen. Fields such as imageCapture, cameraProvider, isCapturing,
 * captureSeq, showDialog and the two jobs are shared by callbacks, collectors and click handlers
 * on the main thread.
 */
package com.selnolio.parttimestudy.ui.filming

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.BatteryManager
import android.provider.Settings
import android.util.Size
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.databinding.FragmentFilmingBinding
import com.selnolio.parttimestudy.ui.filming.dialog.CameraDialog.cameraGuideDetailDialog
import com.selnolio.parttimestudy.ui.filming.dialog.CameraDialog.cameraGuideInfoDialog
import com.selnolio.parttimestudy.ui.filming.dialog.CameraDialog.cameraGuideLocationDialog
import com.selnolio.parttimestudy.ui.filming.dialog.CameraDialog.cameraGuidePostureDialog
import com.selnolio.parttimestudy.ui.filming.dialog.CameraDialog.cameraGuideSelectDialog
import com.selnolio.parttimestudy.ui.filming.dialog.CameraDialog.cameraSettingDialog
import com.selnolio.parttimestudy.ui.filming.dialog.CameraDialog.cameraSingleDialog
import com.selnolio.parttimestudy.ui.filming.dialog.CameraDialog.pauseWithTimerDialog
import com.selnolio.parttimestudy.util.AnalyticsEvent.analyticsEvent
import com.selnolio.parttimestudy.util.AnalyticsEvent.userTracker
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.fullScreenMode
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.unFullScreenMode
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_FilmingFragment superclass from this annotation so the view models can
 * be injected, and the binding is inflated through FragmentFilmingBinding::inflate.
 */
@AndroidEntryPoint(BaseFragment::class)
class FilmingFragment : Hilt_FilmingFragment<FragmentFilmingBinding>(FragmentFilmingBinding::inflate) {
    /**
     * A snapshot of the window attributes taken in setView. Brightness changes are written here
     * and then take effect only when the whole object is assigned back to the window. It must be
     * set before samePath emits or onDestroyView reads it.
     */
    lateinit var layoutParams: WindowManager.LayoutParams
    /**
     * Supplies every flow collected in observe and receives the timer, location and settings
     * calls.
     */
    val viewModel: FilmingViewModel by viewModels()
    /**
     * Its DataIsEmpty state can resume a working timer; see the last collector in observe.
     */
    val retryViewModel: FilmingRetryViewModel by viewModels()

    /**
     * The last dialog shown by onResume, gettingStart or pauseSet. gettingStart dismisses it
     * before replacing it, and onDestroyView dismisses it on teardown.
     */
    var showDialog: Dialog? = null

    var shutdownDialog: Dialog? = null

    // 드래그 후 창 포커스를 잃으면 일시정지
    private var isPause = false

    var animator: ValueAnimator? = null

    // 세션 체크 용
    private var imageCapture: ImageCapture? = null

    // 카메라 세션 체크 용
    var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null

    /**
     * Holds whichever job fadeAnimation last created. The state collectors call start and cancel
     * on that same stored job.
     */
    private var timerScope: Job? = null

    /**
     * The 5-second "not started yet" reminder. It is cancelled by the start button, multi-window
     * mode and onDestroyView, because it runs on a scope that is not tied to the fragment's
     * lifecycle.
     */
    private var gettingStartJob: Job? = null

    // 위치정보 Field
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    // 위치 권한 런처
    private val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        for (value in it.values) {
            if (value) {
                getUserLocation()
                return@registerForActivityResult
            }
        }
        // Reached only when no entry is true, which includes an empty result map. The dialog's
        // button opens the app's system settings page.
        DialogUtil.showSelectDialog(requireContext(), "참여를 위해\n위치 권한을 허용해주세요!", buttonText = "허용하기", listener = { appSetting() })
    }

    /**
     * Only fine location is checked up front. If it is missing, both permissions are requested, so
     * a coarse-only grant still reaches getUserLocation through the launcher.
     */
    fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            getUserLocation()
            return
        }
        locationPermissionLauncher.launch(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    /**
     * Opens the system details page for this package so the user can grant location by hand.
     * NEW_TASK lets the settings screen start as its own task.
     */
    private fun appSetting() {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
    }

    /**
     * Increments the view model counter before the asynchronous request and decrements it on both
     * success and failure, so each call leaves the counter balanced. With a null cancellation
     * token the request cannot be cancelled from here. A successful result may still carry a null
     * location, which locationFormat turns into 0.0.
     */
    private fun getUserLocation() {
        viewModel.increment()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null).addOnSuccessListener { location ->
            viewModel.decrement()
            // Sends the current challenger id with the rounded coordinates.
            viewModel.studyCafeSpot(viewModel.challengerId.value, latitude = locationFormat(location?.latitude), longitude = locationFormat(location?.longitude))
        }.addOnFailureListener {
            viewModel.decrement()
        }
    }

    private fun locationFormat(data: Double?) = String.format(Locale.US, "%.6f", data ?: 0.0).toDouble()

    override fun onStart() {
        super.onStart()
        analyticsEvent(requireContext(), event = "record_foreground_app")
    }

    /**
     * pauseSet runs first, so a running timer stops and the pause dialog appears. A capture still
     * flagged as in flight is cleared, so takePhoto is not blocked after the app returns.
     */
    override fun onStop() {
        pauseSet()
        analyticsEvent(requireContext(), event = "record_background_app")
        if (isCapturing) {
            isCapturing = false
            analyticsEvent(requireContext(), event = "isCapturing_timeout_onStop")
        }
        super.onStop()
    }

    /**
     * Undoes setView and setLayout: system UI, portrait orientation, default brightness, pending
     * dialog and jobs, and the battery receiver. Everything sits in one try, so an exception at
     * any step, such as a receiver that was never registered, ends the cleanup at that step
     * without propagating.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            unFullScreenMode(requireActivity())
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            requireActivity().window.attributes = layoutParams
            animator?.cancel()
            showDialog?.dismiss()
            gettingStartJob?.cancel()
            timerScope?.cancel()
            requireContext().unregisterReceiver(batteryStatusReceiver)
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume. It cancels the reminder and shows a dialog whose confirm action
        // leaves the screen.
        if (requireActivity().isInMultiWindowMode) {
            gettingStartJob?.cancel()
            showDialog = requireContext().cameraSingleDialog(" 화면 분할 상태에서는\n촬영을 할 수 없어요.", "화면 분할을 해제해주세요.", "확인", cancelable = true) { findNavController().popBackStack() }
        }
    }

    /**
     * The collectors run only while the view lifecycle is at least STARTED and are relaunched each
     * time it returns there. drop(1) skips the first value a flow delivers on each collection, so
     * those collectors react only to later values.
     */
    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeJobs(this@FilmingFragment, loading)

                launch {
                    viewModel.spotId.collect {
                        // Each spotId emission calls start on the stored timerScope job.
                        timerScope?.start()
                    }
                }

                launch {
                    // Shows or hides the timer container after each change to the timer setting.
                    viewModel.timerActive.drop(1).collect {
                        if (it) {
                            binding.timerLayout.visible()
                        } else {
                            binding.timerLayout.gone()
                        }
                    }
                }

                launch {
                    // Empties timerLayout, puts back either the animated or the text clock, and
                    // shifts the container's margins in pixels through a cloned ConstraintSet. For
                    // example, "lottie" gives bottom 37 and top 0, while any other value, such as
                    // "simple", gives bottom 0 and top 33.
                    viewModel.timerPosition.drop(1).collect { position ->
                        binding.timerLayout.removeAllViews()
                        when (position) {
                            "lottie" -> {
                                binding.timerLayout.addView(binding.lottieLayout)
                                val constraintSet = ConstraintSet()
                                constraintSet.clone(binding.root)
                                constraintSet.setMargin(R.id.timerLayout, ConstraintSet.BOTTOM, 37)
                                constraintSet.setMargin(R.id.timerLayout, ConstraintSet.TOP, 0)
                                constraintSet.applyTo(binding.root)
                            }

                            else -> {
                                binding.timerLayout.addView(binding.homeStudyClockText)
                                val constraintSet = ConstraintSet()
                                constraintSet.clone(binding.root)
                                constraintSet.setMargin(R.id.timerLayout, ConstraintSet.BOTTOM, 0)
                                constraintSet.setMargin(R.id.timerLayout, ConstraintSet.TOP, 33)
                                constraintSet.applyTo(binding.root)
                            }
                        }
                    }
                }

                launch {
                    viewModel.state.drop(1).collect {
                        when (it) {
                            is ChallengerRecordOtherEvent -> {
                                when (it) {
                                    is DataPending -> {
                                        loading.dismiss()
                                        // Passes the returned title to my-page only when the data
                                        // is non-empty and is_success holds. Otherwise it
                                        // navigates with default arguments, and the toast is shown
                                        // in both cases.
                                        if (it.data.isNotEmpty() && it.data.is_success) {
                                            findNavController().navigate(FilmingFragmentDirections.actionFilmingFragmentToMyPage(it.data.title))
                                        } else {
                                            findNavController().navigate(FilmingFragmentDirections.actionFilmingFragmentToMyPage())
                                        }
                                        showToast(requireContext(), "촬영이 중단되었습니다.\n사진이 있다면 임시 저장되었습니다.", hideFailView = true)
                                    }

                                    is RecordSpot -> {
                                        // 위치 전송 및 카메라 셋팅 확인 이후 시작
                                        cameraSessionCheck()
                                        // The camera is checked and rebound if needed before the
                                        // location is requested, so capture is ready when the spot
                                        // response arrives.
                                        checkLocationPermission()
                                        loading.dismiss()
                                    }

                                    is DataFailed -> {
                                        loading.dismiss()
                                        originalToast(it.message)
                                    }

                                    else -> Unit
                                }
                            }

                            is ChallengerRecordingEvent -> {
                                when (it) {
                                    is TimerStart -> {
                                        // Rebinds the camera unconditionally before starting the
                                        // stored job.
                                        setCameraSession()
                                        timerScope?.start()
                                    }

                                    is TimerStop -> {
                                        timerScope?.cancel()
                                        loading.dismiss()
                                    }

                                    is TimerServerDataPDTReCount -> {
                                        // Balances the counter and hands the received data to
                                        // startAtTime.
                                        viewModel.decrement()
                                        viewModel.startAtTime(it.data)
                                    }

                                    is TimerServerDataFailed -> {
                                        viewModel.decrement()
                                        originalToast(it.message)
                                    }

                                    is TimerServerDataSuccess -> {
                                        // Order matters: the old job is cancelled, loading is
                                        // closed, the duration notice is shown, the camera is
                                        // rebound, and only then is frame numbering resumed.
                                        timerScope?.cancel()
                                        loading.dismiss()
                                        showToast(requireContext(), "최대 1시간 30분 동안 촬영됩니다.\n이미 지난 시간은 포함되지 않습니다.")
                                        setCameraSession()
                                        timerScope?.start()
                                        viewModel.resumePendingFrameNumIncrease()
                                    }
                                }
                            }

                            ChallengerRetryEvent.DataSuccess -> {
                                // Delegates to the retry view model, whose DataIsEmpty state is
                                // handled by the last collector below.
                                retryViewModel.stateProcess()
                            }

                            else -> Unit
                        }
                    }
                }

                // 시작전 새 타이머 설정 받는 함수
                launch {
                    viewModel.serverData.collect {
                        // Every server data value is passed to getTimerStart.
                        viewModel.getTimerStart(it)
                    }
                }

                launch {
                    // Each emission is a list of settings applied in order. Brightness only
                    // changes layoutParams, and the window attributes are reassigned once after
                    // the whole list if it is non-empty, so several changes cost a single window
                    // update. CameraActive entries are ignored.
                    viewModel.samePath.drop(1).collect {
                        it.forEach { data ->
                            when (data) {
                                is Brightness -> {
                                    layoutParams.screenBrightness = data.data

                                }

                                is GuideActive -> {
                                    binding.guideLine.isVisible = data.data
                                }

                                is GuideLineStyle -> {
                                    setDashStyle(binding.guideLine, data.data)
                                    setCrossPosition(binding.guideLine, data.data)
                                }

                                is BatteryActive -> {
                                    binding.batteryLayout.isVisible = data.data
                                }

                                is CameraActive -> {

                                }

                                else -> Unit
                            }
                        }
                        if (it.isNotEmpty()) {
                            requireActivity().window.attributes = layoutParams
                        }
                    }
                }

                launch {
                    // True switches to the recording controls (pause and stop) and takes a photo
                    // at once. False restores the start and exit buttons.
                    viewModel.timerWorking.drop(1).collect {
                        if (it) {
                            binding.startBtn.gone()
                            binding.pauseBtn.visible()
                            binding.stopBtn.visible()
                            binding.cancelBtn.gone()
                            takePhoto()
                        } else {
                            binding.startBtn.visible()
                            binding.pauseBtn.gone()
                            binding.stopBtn.gone()
                            binding.cancelBtn.visible()
                        }
                    }
                }

                launch {
                    // Formats the seconds as mm:ss without wrapping into hours. For example, 125
                    // gives min 2 and sec 5, so "02:05"; 3600 gives "60:00"; 0 gives "READY".
                    // Every value also calls takePhoto, which the isCapturing guard may skip.
                    viewModel.second.drop(1).collect {
                        val sec = it % 60
                        val min = it / 60
                        binding.homeStudyClockText.text = when (it) {
                            0 -> "READY"
                            else -> "${String.format(Locale.KOREAN, "%02d", min)}:${String.format(Locale.KOREAN, "%02d", sec)}"
                        }
                        takePhoto()
                    }
                }

                launch {
                    // When the retry queue reports nothing left, a timer that is still working
                    // re-requests server time and restarts the job. Loading is dismissed either
                    // way.
                    retryViewModel.state.collect {
                        if (it is DataIsEmpty) {
                            if (viewModel.timerWorking.value) {
                                viewModel.serverDateTime()
                                timerScope?.start()
                            }
                            loading.dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Locks sensor landscape and full screen, attaches the back handler to this fragment's
     * lifecycle, and snapshots the window attributes for later brightness changes.
     */
    override fun setView() {
        fullScreenMode(requireActivity())
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        layoutParams = requireActivity().window.attributes
        // The "video_guide" flag defaults to true and is cleared before the dialogs appear, so the
        // four-step guide shows at most once even if the user leaves midway. setLayout runs only
        // after the last guide dialog closes.
        if (SharedPreferenceModule(requireContext()).getBoolean("video_guide", true)) {
            SharedPreferenceModule(requireContext()).setBoolean("video_guide", false)
            requireContext().cameraGuideInfoDialog {
                requireContext().cameraGuideSelectDialog {
                    requireContext().cameraGuideLocationDialog {
                        requireContext().cameraGuidePostureDialog {
                            setLayout()
                        }
                    }
                }
            }
        } else {
            setLayout()
        }
    }

    fun cameraSessionCheck() {
        userTracker(requireContext(), "tracker") { it.putString("action", "cameraSessionCheck") }
        // 카메라 세션 체크 및 복원
        if (shouldRestoreCamera()) {
            setCameraSession()
        }
    }

    /**
     * Returns true when no capture use case exists yet. It also returns true when the provider is
     * null or does not report the use case as bound, because `?.isBound == true` is false in both
     * cases.
     */
    private fun shouldRestoreCamera(): Boolean {
        userTracker(requireContext(), "tracker") { it.putString("action", "shouldRestoreCamera1") }
        if (imageCapture == null) return true
        userTracker(requireContext(), "tracker") { it.putString("action", "shouldRestoreCamera2") }
        return !(cameraProvider?.isBound(imageCapture!!) == true)
    }

    // 배터리 잔량 표시
    private val batteryStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val batteryPct = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1).toFloat()
            binding.batteryTV.text = (batteryPct * 100).toInt().toString()
            binding.batteryProgress.progress = (batteryPct * 100).toInt()
        }
    }

    /**
     * During recording, back stops the timer and reports the pending state; the resulting
     * DataPending event performs the navigation. Otherwise it simply pops the screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (viewModel.timerWorking.value) {
                viewModel.timerStop()
                viewModel.filmingPending()
            } else {
                findNavController().popBackStack()
            }
            analyticsEvent(requireContext(), "click_event", block = { it.putString("action", "record_back_btn_click") })
        }
    }

    /**
     * Guards fadeInHeader and fadeOutHeader so each one runs only when the visibility actually
     * changes.
     */
    private var isHeaderVisible: Boolean = false

    /**
     * Acts only while second is 0, meaning recording has not begun. After 5 s it replaces any
     * current dialog with a reminder, and confirming that reminder schedules another one, so the
     * reminder repeats until start cancels the job.
     */
    private fun gettingStart() {
        if (viewModel.second.value == 0) {
            gettingStartJob?.cancel()
            gettingStartJob =
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(5000)
                        showDialog?.dismiss()
                        showDialog = requireContext().cameraSingleDialog("앗, 아직 촬영이 시작되지 않았어요!", "공부인증을 위해 촬영버튼을 눌러주세요 :)", "확인", cancelable = true) {
                            gettingStart()
                        }
                    }
        }
    }

    /**
     * Does nothing unless the timer is working. The dialog result must be a Boolean: true finishes
     * the recording through filmingPending and false resumes through timerStart. Any other type
     * makes the cast throw.
     */
    private fun pauseSet() {
        if (viewModel.timerWorking.value) {
            viewModel.timerStop()
            showDialog =
                    requireContext().pauseWithTimerDialog(DateTimeUtil.serverDateTime()) { input ->
                        if (input as Boolean) {
                            viewModel.filmingPending()
                        } else {
                            viewModel.timerStart()
                        }
                    }
        }
    }

    // 초기화
    private fun setLayout() {
        // Saved settings are pushed into the view model with these defaults: guide on the right,
        // guide on, battery on, timer on, "lottie" clock, full brightness. The samePath,
        // timerActive and timerPosition collectors then render them.
        userTracker(requireContext(), "tracker") { it.putString("action", "setLayout") }

        requireContext().registerReceiver(batteryStatusReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

        viewModel.guideLinePositionSetting(SharedPreferenceModule(requireContext()).getString("guidePosition", "right"))

        viewModel.guideLineActiveSetting(SharedPreferenceModule(requireContext()).getBoolean("guideActive", true))

        viewModel.batteryActive(SharedPreferenceModule(requireContext()).getBoolean("battery", true))

        viewModel.timerActive(SharedPreferenceModule(requireContext()).getBoolean("timerActive", true))

        viewModel.timerPosition(SharedPreferenceModule(requireContext()).getString("timerPosition", "lottie"))

        viewModel.brightPercent(SharedPreferenceModule(requireContext()).getFloat("bright", 1.0f))

        cameraSessionCheck()

        fadeInHeader()

        gettingStart()

        // Cancels the reminder and requests server time. The serverData and timer events that
        // follow start recording.
        binding.startBtn.throttleClick("record_start_btn_click") {
            gettingStartJob?.cancel()
            viewModel.serverDateTime()
        }

        binding.pauseBtn.throttleClick("record_pause_btn_click") {
            pauseSet()
        }

        // Same effect as back during recording.
        binding.stopBtn.throttleClick("record_stop_btn_click") {
            viewModel.timerStop()
            viewModel.filmingPending()
        }

        binding.cancelBtn.throttleClick("record_exit_btn_click") {
            findNavController().popBackStack()
        }

        binding.arrowBTN.visible()
        // Toggles between "lottie" and "simple"; any other stored value becomes "lottie".
        binding.arrowBTN.throttleClick {
            userTracker(requireContext(), "tracker") { it.putString("action", "arrowBTN") }
            if (viewModel.timerPosition.value == "lottie") {
                viewModel.timerPosition("simple")
            } else {
                viewModel.timerPosition("lottie")
            }
        }

        binding.helpBtn.throttleClick("record_guide_btn_click") {
            // The reminder is rearmed after the help dialog closes.
            requireContext().cameraGuideDetailDialog {
                gettingStart()
            }
        }

        binding.settingBtn.throttleClick("record_setting_btn_click") {
            // Callbacks are passed in this order: brightness, guide position, guide visibility,
            // battery, timer. The trailing lambda rearms the reminder when the dialog closes.
            requireContext().cameraSettingDialog(
                    { bright -> viewModel.brightPercent(bright) },
                    { position -> viewModel.guideLinePositionSetting(position) },
                    { active -> viewModel.guideLineActiveSetting(active) },
                    { active -> viewModel.batteryActive(active) },
                    { active -> viewModel.timerActive(active) }) {
                gettingStart()
            }
        }
    }

    private var initialY: Float = 0f
    /**
     * The touch listener consumes every event. ACTION_DOWN records y, and ACTION_UP flags a pause
     * if the finger moved more than 4 px vertically, then shows the header for 3 s. The focus
     * listener pauses only when such a drag preceded a loss of window focus, and it clears the
     * flag on every focus change.
     */
    fun buttonTouchEvent() {
        binding.viewFinder.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    if (abs(event.y - initialY) > 4f) {
                        isPause = true
                    }
                    fadeAnimation()
                    userTracker(requireContext(), "tracker") { it.putString("action", "viewFinderTouch") }
                }
            }
            true
        }

        view?.viewTreeObserver?.addOnWindowFocusChangeListener {
            if (isPause && !it) {
                analyticsEvent(requireContext(), "viewTreeObserver", block = { bundle ->
                    bundle.putString("action", "swipe")
                })
                pauseSet()
            }
            isPause = false
        }
    }

    /**
     * Cancelling the previous job first makes each tap restart the 3-second window. The new job is
     * stored in timerScope, the same field the state collectors start and cancel.
     */
    fun fadeAnimation() {
        timerScope?.cancel()
        timerScope = CoroutineScope(Dispatchers.Main).launch {
            fadeInHeader()
            delay(3000)
            fadeOutHeader()
            timerScope?.cancel()
        }
    }

    private fun fadeOutHeader() {
        // Skips when detached, already hidden, or the layout is not in a window. The view is set
        // to gone only after a 600 ms fade, and only if it is still attached.
        if (!isAdded || view == null || !isHeaderVisible) return
        isHeaderVisible = false
        val optionLayout = binding.optionLayout ?: return
        if (!optionLayout.isAttachedToWindow) return

        optionLayout.animate().alpha(0f).setDuration(600).withEndAction {
            if (optionLayout.isAttachedToWindow) optionLayout.gone()
        }.start()
    }

    private fun fadeInHeader() {
        // Alpha is reset to 0 before the view becomes visible, so it fades in over 600 ms rather
        // than popping in.
        if (!isAdded || view == null || isHeaderVisible) return
        isHeaderVisible = true
        val optionLayout = binding.optionLayout ?: return
        if (!optionLayout.isAttachedToWindow) return
        optionLayout.apply {
            alpha = 0f
            visible()
            animate().alpha(1f).setDuration(600).start()
        }
    }

    private fun setCameraSession() {
        userTracker(requireContext(), "tracker") { it.putString("action", "setCameraSession") }
        // The provider arrives asynchronously, and the listener runs on the main executor.
        // unbindAll releases earlier use cases before new ones are built, which is why each rebind
        // also replaces imageCapture.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            try {
                cameraProvider = cameraProviderFuture.get()
                cameraProvider?.unbindAll()

                // Both use cases share this selector: 16:9 preferred with automatic fallback, and
                // a 1280x720 target that falls back to the closest lower size.
                val resolutionSelector = ResolutionSelector.Builder().setAspectRatioStrategy(AspectRatioStrategy(AspectRatio.RATIO_16_9, AspectRatioStrategy.FALLBACK_RULE_AUTO)).setResolutionStrategy(ResolutionStrategy(Size(1280, 720), ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER)).build()

                val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build()

                // A detached view has no display, so rotation falls back to 0.
                val preview = Preview.Builder().setResolutionSelector(resolutionSelector).setTargetRotation(binding.viewFinder.display?.rotation ?: 0).build().also {
                    it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
                }
                this@FilmingFragment.preview = preview

                imageCapture = ImageCapture.Builder().setResolutionSelector(resolutionSelector).setTargetRotation(binding.viewFinder.display?.rotation ?: 0).setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()

                // Binding is deferred to the view's message queue and ties the camera to the view
                // lifecycle, so it stops when the view is destroyed.
                binding.viewFinder.post {
                    cameraProvider?.bindToLifecycle(viewLifecycleOwner, cameraSelector, this@FilmingFragment.preview, imageCapture)
                }
            } catch (e: Exception) {
                // Setup failures are reported with the current filming id instead of being thrown.
                analyticsEvent(requireContext(), "error_camera_session_setting", block = {
                    it.putString("record_id", viewModel.filmingId.value.toString())
                    it.putString("error_code", "Error setting up camera: ${e.message}")
                })
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }


    // 사진 촬영 실행 로직
    var isCapturing = false

    /**
     * Counts capture attempts so a timeout can tell whether a newer capture has started since it
     * was scheduled.
     */
    private var captureSeq = 0

    fun takePhoto() {

        userTracker(requireContext(), "tracker") { it.putString("action", "takePhoto1") }

        // While a capture is in flight, this tick takes no photo and only schedules a
        // stale-capture check.
        if (isCapturing) {
            timeoutCapturing("before")
            return
        }

        isCapturing = true
        captureSeq++

        userTracker(requireContext(), "tracker") { it.putString("action", "takePhoto2") }

        // The frame number advances before the capture call, and also when imageCapture is null.
        viewModel.frameNumIncrease()

        imageCapture?.let { imageCapture ->
            try {
                // If the rotation update throws, the flag is cleared but the capture below still
                // runs.
                imageCapture.targetRotation = binding.viewFinder.display?.rotation ?: 0
            } catch (e: Exception) {
                isCapturing = false
                analyticsEvent(requireContext(), "targetRotation_failed_error", block = {
                    it.putString("message", e.message.toString())
                })
            }

            userTracker(requireContext(), "tracker") { it.putString("action", "takePhoto3") }

            // The callback receives the context and this fragment, and results arrive on the main
            // executor.
            imageCapture.takePicture(ContextCompat.getMainExecutor(requireContext()), TakePhotoCallback(requireContext(), this))

            timeoutCapturing("after")
        }
    }

    /**
     * Captures the sequence number at scheduling time and checks it 6 s later on the fragment's
     * lifecycleScope. For example, with seq 7 still flagged at 6 s, the flag is reset, the camera
     * is rebound and a timeout is logged. If the flag was cleared and capture 8 started meanwhile,
     * 8 != 7 and nothing happens.
     */
    private fun timeoutCapturing(locate: String){
        val seq = captureSeq
        lifecycleScope.launch {
            delay(6000)
            if (isCapturing && seq == captureSeq) {
                isCapturing = false
                setCameraSession()
                analyticsEvent(requireContext(), event = "isCapturing_timeout_$locate")
            }
        }
    }

}
