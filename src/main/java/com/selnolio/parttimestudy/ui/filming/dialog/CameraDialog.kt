/*
 * Builds and shows the dialogs of the camera screen: a settings panel, a sequence of guide
 * screens, a QR guide pager, one- and two-button prompts, a counting auto-close popup and a pause
 * popup with a one-minute limit. Each function is a Context extension that inflates its view
 * binding, wraps it in an AlertDialog with a transparent window background, wires the views, shows
 * it and, in most cases, returns it. Choices reach the caller through the lambdas passed in, which
 * the closing paths invoke after dismiss(). The settings dialog, the direction picker and the
 * guide screens share state through the guidePosition preference key, whose value left or right
 * selects mirrored images and animations. Timed behaviour comes from main-thread coroutines,
 * Handler.postDelayed, or a java.util.Timer whose ticks are moved onto the main executor.
 */
package com.selnolio.parttimestudy.ui.filming.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.databinding.CameraGuideDetailDialogBinding
import com.selnolio.parttimestudy.databinding.CameraGuideInfoDialogBinding
import com.selnolio.parttimestudy.databinding.CameraGuideLocationDialogBinding
import com.selnolio.parttimestudy.databinding.CameraGuidePostureDialogBinding
import com.selnolio.parttimestudy.databinding.CameraGuideSelectDialogBinding
import com.selnolio.parttimestudy.databinding.CameraSettingDialogBinding
import com.selnolio.parttimestudy.databinding.DialogCameraGuide2Binding
import com.selnolio.parttimestudy.databinding.DialogCameraPauseBinding
import com.selnolio.parttimestudy.databinding.DialogQrGuideBinding
import com.selnolio.parttimestudy.databinding.SelectDialogCameraBinding
import com.selnolio.parttimestudy.databinding.SingleAutoCloseDialogCameraBinding
import com.selnolio.parttimestudy.databinding.SingleDialogCameraBinding
import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.selnolio.parttimestudy.util.getColorCompat
import com.selnolio.parttimestudy.util.getColorSpan
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.visibleOrGone
import java.time.Duration
import java.time.LocalDateTime
import java.util.Timer
import kotlin.concurrent.timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Holds no fields. Every function creates a fresh binding and dialog per call, so counters, flags
 * and jobs live in local variables captured by the listeners.
 */
object CameraDialog {
    /**
     * 카메라 셋팅 다이얼로그
     * 가이드 위치(좌측,우측)
     * 가이드 박스(온,오프)
     * 배터리 상태(온,오프)
     * 타이머(온,오프)
     */
    fun Context.cameraSettingDialog(
        bright: ((Float) -> Unit),
        guidePosition: ((String) -> Unit),
        guideActive: ((Boolean) -> Unit),
        batteryActive: ((Boolean) -> Unit),
        timerActive: ((Boolean) -> Unit),
        cancelListener: (() -> Unit)?,
    ): Dialog {
        val binding: CameraSettingDialogBinding = CameraSettingDialogBinding.inflate(LayoutInflater.from(this))
        // Uses the full_screen_dialog style and stays cancelable, so a back press cancels it and
        // reaches cancelListener below; there is no close button in this code.
        val cameraSettingDialog: Dialog =
            AlertDialog.Builder(this, R.style.full_screen_dialog).setView(binding.root).create()
        // A transparent window background lets only the layout's own drawing show instead of the
        // default dialog frame; every dialog in this object does the same.
        cameraSettingDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cameraSettingDialog.setCancelable(true)
        cameraSettingDialog.show()
        // Each saved setting is read once with its default: right side, guide box on, battery on,
        // timer on, full brightness. The controls below are primed from these values before their
        // listeners are attached, so opening the dialog fires none of the callbacks.
        val guideSelect = SharedPreferenceModule(applicationContext).getString(
            "guidePosition",
            "right"
        )
        val guideActiveValue = SharedPreferenceModule(applicationContext).getBoolean(
            "guideActive",
            true
        )
        val batteryActiveValue = SharedPreferenceModule(applicationContext).getBoolean(
            "battery",
            true
        )
        val timerActiveValue = SharedPreferenceModule(applicationContext).getBoolean(
            "timerActive",
            true
        )
        val brightValue = SharedPreferenceModule(applicationContext).getFloat(
            "bright",
            1.0f
        )
        // 애널리틱스 이벤트
        AnalyticsEvent.analyticsEvent(this, "dialog_event") { event ->
            event.putString("dialogName", "cameraSettingDialog")
        }
        // 밝기 조절
        binding.screenBrightSeekbar.progress = (brightValue * 100).toInt()
        // Brightness is stored as a fraction and shown as progress times 100, so the default 1.0
        // becomes 100. This listener is attached after progress is set, so the initial value is
        // not echoed back to the caller.
        binding.screenBrightSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Reverse mapping: progress 45 gives 0.45. The callback and the preference write
                // run on every progress change, including each step of a drag.
                val brightness = progress / 100f
                bright(brightness)
                SharedPreferenceModule(applicationContext).setFloat("bright", brightness)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // 가이드 위치
        if (guideSelect == "left") binding.left.isChecked = true else binding.right.isChecked = true
        // The two options are toggled by hand. Each click unchecks the other, reports the side and
        // saves it under the same guidePosition key that the guide dialogs read.
        binding.right.throttleClick {
            binding.left.isChecked = false
            binding.right.isChecked = true
            guidePosition("right")
            SharedPreferenceModule(applicationContext).setString(
                "guidePosition", "right"
            )
        }
        binding.left.throttleClick {
            binding.left.isChecked = true
            binding.right.isChecked = false
            guidePosition("left")
            SharedPreferenceModule(applicationContext).setString(
                "guidePosition", "left"
            )
        }

        // 가이드 박스 on/off
        binding.guideBoxSwitch.isChecked = guideActiveValue
        // The label mirrors the switch: its text reads ON or OFF, and it is enabled only while the
        // switch is on.
        binding.guideBoxActiveTV.text = if (guideActiveValue) "ON" else "OFF"
        binding.guideBoxActiveTV.isEnabled = guideActiveValue
        // Every toggle updates the label, reports the new state and saves it. The battery and
        // timer switches below repeat this pattern with the keys battery and timerActive.
        binding.guideBoxSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.guideBoxActiveTV.text = if (isChecked) "ON" else "OFF"
            binding.guideBoxActiveTV.isEnabled = isChecked
            guideActive(isChecked)
            SharedPreferenceModule(applicationContext).setBoolean(
                "guideActive", isChecked
            )
        }

        // 배터리 상태 on/off
        binding.batterySwitch.isChecked = batteryActiveValue
        binding.batteryActiveTV.text = if (batteryActiveValue) "ON" else "OFF"
        binding.batteryActiveTV.isEnabled = batteryActiveValue
        binding.batterySwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.batteryActiveTV.text = if (isChecked) "ON" else "OFF"
            binding.batteryActiveTV.isEnabled = isChecked
            batteryActive(isChecked)
            SharedPreferenceModule(applicationContext).setBoolean(
                "battery", isChecked
            )
        }

        // 타이머 on/off
        binding.timerSwitch.isChecked = timerActiveValue
        binding.timerActiveTV.text = if (timerActiveValue) "ON" else "OFF"
        binding.timerActiveTV.isEnabled = timerActiveValue
        binding.timerSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.timerActiveTV.text = if (isChecked) "ON" else "OFF"
            binding.timerActiveTV.isEnabled = isChecked
            timerActive(isChecked)
            SharedPreferenceModule(applicationContext).setBoolean(
                "timerActive", isChecked
            )
        }

        // Only a cancel reaches cancelListener. By then the individual setting callbacks have
        // already fired as each control changed, so the cancel does not undo anything.
        cameraSettingDialog.setOnCancelListener {
            cancelListener?.invoke()
        }
        cameraSettingDialog.show()
        return cameraSettingDialog
    }

    // 카메라 가이드 안내창
    fun Context.cameraGuideInfoDialog(listener: () -> Unit): Dialog {
        val binding: CameraGuideInfoDialogBinding =
            CameraGuideInfoDialogBinding.inflate(LayoutInflater.from(this))
        val cameraGuideInfoDialog: Dialog =
            AlertDialog.Builder(this).setView(binding.root).create()
        cameraGuideInfoDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancelable. The only way out is tapping anywhere on the root view, which dismisses
        // the dialog and then runs listener.
        cameraGuideInfoDialog.setCancelable(false)
        val highlightStr = "AI가 정확하게 측정할 수 있도록\n촬영 가이드를 꼭 지켜주세요!"
        // getColorSpan is given the color, the full sentence and the phrase inside it to set
        // apart.
        binding.recordingInfoSubTitle.text = getColorSpan(
            getColorCompat(R.color.purple_50), highlightStr, "촬영 가이드"
        )
        binding.root.throttleClick {
            cameraGuideInfoDialog.dismiss()
            listener()
        }
        cameraGuideInfoDialog.show()
        // The window size is set after show() so the match-parent size applies to the displayed
        // window; the other full-screen dialogs follow the same order.
        cameraGuideInfoDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return cameraGuideInfoDialog
    }

    // 카메라 가이드 선택창
    fun Context.cameraGuideSelectDialog(listener: () -> Unit): Dialog {
        val binding: CameraGuideSelectDialogBinding =
            CameraGuideSelectDialogBinding.inflate(LayoutInflater.from(this))
        val cameraGuideSelectDialog: Dialog = AlertDialog.Builder(this).setView(binding.root).create()
        cameraGuideSelectDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cameraGuideSelectDialog.setCancelable(false)
        // The title and both side labels get the same treatment, each passing its key words as the
        // phrase.
        binding.selectTitle.text = getColorSpan(
            getColorCompat(R.color.black), "어느 방향에서 촬영할 지 선택해요", "어느 방향"
        )
        binding.leftDescription.text = getColorSpan(
            getColorCompat(R.color.black), "왼쪽에 둘게요", "왼쪽"
        )
        binding.rightDescription.text = getColorSpan(
            getColorCompat(R.color.black), "오른쪽에 둘게요", "오른쪽"
        )
        // Choosing right disables both animation views so a second tap cannot pick the other side.
        // It then saves right, pauses the left animation and plays the right selection animation;
        // repeatCount 1 plays it once more after the first run.
        binding.rightPhoneLT.throttleClick {
            binding.rightPhoneLT.isEnabled = false
            binding.leftPhoneLT.isEnabled = false
            SharedPreferenceModule(applicationContext).setString(
                "guidePosition", "right"
            )
            binding.leftPhoneLT.pauseAnimation()
            binding.rightPhoneLT.setAnimation(R.raw.right_select_phone)
            binding.rightPhoneLT.repeatCount = 1
            binding.rightPhoneLT.playAnimation()
            // The 1200 ms wait lets the selection animation show before the dialog closes and
            // listener runs.
            Handler(Looper.getMainLooper()).postDelayed({
                cameraGuideSelectDialog.dismiss()
                listener()
            }, 1200)
        }
        // Mirror of the right branch, saving left and playing the left selection animation.
        binding.leftPhoneLT.throttleClick {
            binding.leftPhoneLT.isEnabled = false
            binding.rightPhoneLT.isEnabled = false
            SharedPreferenceModule(applicationContext).setString(
                "guidePosition", "left"
            )
            binding.rightPhoneLT.pauseAnimation()
            binding.leftPhoneLT.setAnimation(R.raw.left_select_phone)
            binding.leftPhoneLT.repeatCount = 1
            binding.leftPhoneLT.playAnimation()
            Handler(Looper.getMainLooper()).postDelayed({
                cameraGuideSelectDialog.dismiss()
                listener()
            }, 1200)
        }
        cameraGuideSelectDialog.show()
        cameraGuideSelectDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return cameraGuideSelectDialog
    }

    // 카메라 가이드 위치 연습창
    fun Context.cameraGuideLocationDialog(listener: () -> Unit): Dialog {
        val binding: CameraGuideLocationDialogBinding =
            CameraGuideLocationDialogBinding.inflate(LayoutInflater.from(this))
        val cameraGuideLocationDialog: Dialog = AlertDialog.Builder(this).setView(binding.root).create()
        cameraGuideLocationDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cameraGuideLocationDialog.setCancelable(false)
        // Reads the side saved by the select or settings dialog. Only the exact value left picks
        // the left animation; any other value, including the default, picks the right one.
        val guideSelect =
            SharedPreferenceModule(applicationContext).getString("guidePosition",
                "right")
        binding.locationGuideLT.setAnimation(if (guideSelect == "left") R.raw.left_location_guide else R.raw.right_location_guide)
        binding.locationGuideLT.playAnimation()
        // 가이드 애니메이션이 끝나면 페이드 아웃 후 닫기
        val mainCoroutine = CoroutineScope(Dispatchers.Main).launch {
            // Waits for one run of the guide animation (its duration in milliseconds). It then
            // fades the root out and waits for the fade to finish before dismissing, so the fade
            // is visible.
            delay(binding.locationGuideLT.duration)
            val fadeOut = AnimationUtils.loadAnimation(this@cameraGuideLocationDialog, R.anim.fade_out)
            binding.root.startAnimation(fadeOut)
            delay(fadeOut.duration)
            cameraGuideLocationDialog.dismiss()
            listener()
        }
        mainCoroutine.start()
        // A tap skips the wait. The root is disabled so further taps are ignored, the automatic
        // job is cancelled, and a new job runs the same fade and close. Both jobs run on the main
        // thread, so the cancel takes effect at the automatic job's next delay and listener runs
        // once.
        binding.root.throttleClick {
            binding.root.isEnabled = false
            // 화면터치 시 코루틴 cancel
            mainCoroutine.cancel()
            CoroutineScope(Dispatchers.Main).launch {
                val fadeOut = AnimationUtils.loadAnimation(this@cameraGuideLocationDialog, R.anim.fade_out)
                binding.root.startAnimation(fadeOut)
                delay(fadeOut.duration)
                cameraGuideLocationDialog.dismiss()
                listener()
            }
        }
        cameraGuideLocationDialog.show()
        cameraGuideLocationDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return cameraGuideLocationDialog
    }

    // 카메라 가이드 자세 연습창
    fun Context.cameraGuidePostureDialog(listener: () -> Unit): Dialog {
        val binding: CameraGuidePostureDialogBinding =
            CameraGuidePostureDialogBinding.inflate(LayoutInflater.from(this))
        val cameraGuidePostureDialog: Dialog = AlertDialog.Builder(this).setView(binding.root).create()
        cameraGuidePostureDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cameraGuidePostureDialog.setCancelable(false)
        // Uses the same side lookup and the same timing as the location dialog. This one also
        // fades in when it opens.
        val guideSelect =
            SharedPreferenceModule(applicationContext).getString("guidePosition",
                "right")
        binding.root.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in))
        binding.postureGuideLT.setAnimation(if (guideSelect == "left") R.raw.left_posture_guide else R.raw.right_posture_guide)
        binding.postureGuideLT.playAnimation()
        // 가이드 애니메이션이 끝나면 페이드 아웃 후 닫기
        val mainCoroutine = CoroutineScope(Dispatchers.Main).launch {
            delay(binding.postureGuideLT.duration)
            val fadeOut = AnimationUtils.loadAnimation(this@cameraGuidePostureDialog, R.anim.fade_out)
            binding.root.startAnimation(fadeOut)
            delay(fadeOut.duration)
            cameraGuidePostureDialog.dismiss()
            listener()
        }
        mainCoroutine.start()
        // Same tap-to-skip path as the location dialog: disable, cancel the automatic job, fade,
        // dismiss, then run listener.
        binding.root.throttleClick {
            binding.root.isEnabled = false
            // 화면터치 시 코루틴 cancel
            mainCoroutine.cancel()
            CoroutineScope(Dispatchers.Main).launch {
                val fadeOut = AnimationUtils.loadAnimation(this@cameraGuidePostureDialog, R.anim.fade_out)
                binding.root.startAnimation(fadeOut)
                delay(fadeOut.duration)
                cameraGuidePostureDialog.dismiss()
                listener()
            }
        }
        cameraGuidePostureDialog.show()
        cameraGuidePostureDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return cameraGuidePostureDialog
    }
    /**
     * Full-screen, cancelable pager over three QR guide images. Next and previous buttons move
     * between the images, and a back press or the close button ends it.
     */
    fun Context.qrGuideDialog(listener: () -> Unit){
        val binding: DialogQrGuideBinding =
            DialogQrGuideBinding.inflate(LayoutInflater.from(this))
        val qrScanDialog: Dialog = AlertDialog.Builder(this, R.style.full_screen_dialog).setView(binding.root).create()
        qrScanDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        qrScanDialog.setCancelable(true)
        qrScanDialog.show()
        binding.image1.setImageResource(R.drawable.qr_guide1)
        binding.image2.setImageResource(R.drawable.qr_guide2)
        binding.image3.setImageResource(R.drawable.qr_guide3)
        qrScanDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Next steps from image 1 to 2 or from 2 to 3, depending on which image is currently
        // visible. On image 3 it does nothing, and if no image is visible neither button changes
        // anything.
        binding.rightBTN.throttleClick {
            if (binding.image1.visibility == View.VISIBLE){
                binding.image1.gone()
                binding.image2.visible()
                binding.image3.gone()
            }
            else if(binding.image2.visibility == View.VISIBLE){
                binding.image1.gone()
                binding.image2.gone()
                binding.image3.visible()
            }
        }
        // Previous is the reverse: 3 to 2, 2 to 1, and nothing on image 1.
        binding.leftBTN.throttleClick {
            if (binding.image3.visibility == View.VISIBLE){
                binding.image1.gone()
                binding.image2.visible()
                binding.image3.gone()
            }
            else if(binding.image2.visibility == View.VISIBLE){
                binding.image1.visible()
                binding.image2.gone()
                binding.image3.gone()
            }
        }
        /**
         * 화면 닫기 버튼
         */
        binding.cancelBTN.throttleClick {
            qrScanDialog.dismiss()
        }
    }
    /**
     * Reuses the guide info layout in the full-screen style. It is not cancelable, and tapping
     * anywhere closes it and then runs listener.
     */
    fun Context.cameraGuide1Dialog(listener: () -> Unit){
        val binding: CameraGuideInfoDialogBinding =
            CameraGuideInfoDialogBinding.inflate(LayoutInflater.from(this))
        val cameraGuide1Dialog: Dialog =
            AlertDialog.Builder(this, R.style.full_screen_dialog).setView(binding.root).create()
        cameraGuide1Dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cameraGuide1Dialog.setCancelable(false)
        cameraGuide1Dialog.show()

        AnalyticsEvent.analyticsEvent(this, "dialog_event") { event ->
            event.putString("dialogName", "cameraGuideDetailDialog")
        }
        cameraGuide1Dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        binding.root.throttleClick {
            cameraGuide1Dialog.dismiss()
            listener()
        }
    }
    /**
     * Shows one right-side guide image full screen. It closes itself after 2000 ms, or earlier
     * from the close button.
     */
    fun Context.cameraGuide2Dialog(listener: () -> Unit) {
        val binding: DialogCameraGuide2Binding =
            DialogCameraGuide2Binding.inflate(LayoutInflater.from(this))
        val dialog: Dialog =
            AlertDialog.Builder(this, R.style.full_screen_dialog).setView(binding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()
        binding.image.setImageResource(R.drawable.ic_right_guide_1)
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.dismiss()
        }, 2000L)

        /**
         * 화면 닫기 버튼
         */
        binding.cancelBTN.throttleClick {
            dialog.dismiss()
        }

        // 화면 꽉채우기
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Three-page guide whose images follow the saved side. It is cancelable, and its close button
     * runs listener.
     */
    fun Context.cameraGuideDetailDialog(listener: () -> Unit): Dialog {
        val binding: CameraGuideDetailDialogBinding =
            CameraGuideDetailDialogBinding.inflate(LayoutInflater.from(this))
        val cameraGuideDetailDialog: Dialog =
            AlertDialog.Builder(this, R.style.full_screen_dialog).setView(binding.root).create()
        cameraGuideDetailDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cameraGuideDetailDialog.setCancelable(true)
        cameraGuideDetailDialog.show()

        AnalyticsEvent.analyticsEvent(this, "dialog_event") { event ->
            event.putString("dialogName", "cameraGuideDetailDialog")
        }
        cameraGuideDetailDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Here only the exact value right gives the right images; any other value gives the left
        // set. The location and posture dialogs instead test for left. For the stored values left
        // and right, both tests pick the same side.
        val guideSelect = SharedPreferenceModule(this).getString(
            "guidePosition",
            "right"
        )
        if(guideSelect == "right"){
            binding.guideIV1.setImageResource(R.drawable.ic_right_guide_1)
            binding.guideIV2.setImageResource(R.drawable.ic_right_guide_2)
            binding.guideIV3.setImageResource(R.drawable.ic_right_guide_3)
        }else{
            binding.guideIV1.setImageResource(R.drawable.ic_left_guide_1)
            binding.guideIV2.setImageResource(R.drawable.ic_left_guide_2)
            binding.guideIV3.setImageResource(R.drawable.ic_left_guide_3)
        }

        // Page buttons: rightBTN1 goes from page 1 to 2 and rightBTN2 from 2 to 3, while leftBTN2
        // and leftBTN3 step back one page. Which page shows first depends on the layout's initial
        // visibility.
        binding.rightBTN1.throttleClick {
            binding.firstGuideLayout.gone()
            binding.secondGuideLayout.visible()
        }
        binding.leftBTN2.throttleClick {
            binding.firstGuideLayout.visible()
            binding.secondGuideLayout.gone()
        }
        binding.rightBTN2.throttleClick {
            binding.secondGuideLayout.gone()
            binding.thirdGuideLayout.visible()
        }
        binding.leftBTN3.throttleClick {
            binding.secondGuideLayout.visible()
            binding.thirdGuideLayout.gone()
        }
        // Only the close button calls listener. A back press dismisses the dialog without it,
        // since no cancel or dismiss listener is set.
        binding.cancelBtn.throttleClick {
            cameraGuideDetailDialog.dismiss()
            listener()
        }
        cameraGuideDetailDialog.show()
        return cameraGuideDetailDialog
    }


    /**
     * 한 버튼 다이얼로그
     * @param title 팝업 제목
     * @param description 팝업 내용
     * @param buttonText 버튼 텍스트
     * @param flicker 제목 깜빡임 여부
     * @param listener 버튼 클릭 리스너
     */
    fun Context.cameraSingleDialog(
        title: String = "촬영이 일시정지 되었어요!",
        description: String = "",
        buttonText: String = "이어서 촬영하기",
        flicker: Boolean = false,
        cancelable: Boolean = false,
        listener: (() -> Unit)? = null,
    ): Dialog {
        val binding: SingleDialogCameraBinding =
            SingleDialogCameraBinding.inflate(LayoutInflater.from(this))
        val singleDialog: Dialog =
            AlertDialog.Builder(this, R.style.full_screen_dialog).setView(binding.root).create()
        singleDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // cancelable lets the caller allow a back press. A cancel closes the dialog without
        // calling listener.
        singleDialog.setCancelable(cancelable)

        AnalyticsEvent.analyticsEvent(this, "dialog_event") { event ->
            event.putString("dialogName", "cameraSingleDialog")
        }

        // 제목 깜빡이기
        val flickerJob: Job? = if (flicker) CoroutineScope(Dispatchers.Main).launch {
            // Alternates the title between purple and black every 500 ms, a one-second cycle,
            // until the job is cancelled. When flicker is false, no job is created and flickerJob
            // is null.
            while (isActive) {
                binding.title.setTextColor(getColor(R.color.purple_50))
                delay(500)
                binding.title.setTextColor(getColor(R.color.black))
                delay(500)
            }
        } else null

        // 텍스트 구성
        binding.title.text = title
        // An empty description hides its view instead of leaving a blank gap.
        binding.description.visibleOrGone(description.isNotEmpty())
        binding.description.text = description
        binding.confirmBTN.text = buttonText

        // The flicker job is cancelled before dismiss. It runs in its own scope, not tied to the
        // dialog, so closing the dialog alone would not stop it.
        binding.confirmBTN.throttleClick(name = "record_resume_btn_click") {
            // 깜빡이기 코루틴 종료
            flickerJob?.cancel()
            singleDialog.dismiss()
            listener?.invoke()
        }
        singleDialog.show()
        singleDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return singleDialog
    }

    /**
     * 선택 다이얼로그
     * @param title 팝업 제목
     * @param description 팝업 내용
     * @param listener 확인 버튼 클릭 리스너
     * @param cancelListener 취소 버튼 클릭 리스너
     */
    fun Context.cameraSelectDialog(
        title: String,
        description: String? = "",
        listener: () -> Unit,
        cancelListener: (() -> Unit)? = null,
    ): Dialog {
        val binding: SelectDialogCameraBinding =
            SelectDialogCameraBinding.inflate(LayoutInflater.from(this))
        val selectDialog: Dialog =
            AlertDialog.Builder(this, R.style.full_screen_dialog).setView(binding.root).create()
        selectDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancelable, so one of the two buttons must be pressed. Each button dismisses first
        // and then calls its own listener; cancelListener may be null.
        selectDialog.setCancelable(false)

        AnalyticsEvent.analyticsEvent(this, "dialog_event") { event ->
            event.putString("dialogName", "cameraSelectDialog")
        }

        // 텍스트 구성
        binding.title.text = title
        // Both null and empty descriptions hide the description view.
        if (description.isNullOrEmpty()) {
            binding.description.gone()
        } else {
            binding.description.visible()
            binding.description.text = description
        }

        binding.cancel.throttleClick(name = "record_resume_btn_click") {
            selectDialog.dismiss()
            cancelListener?.invoke()
        }
        binding.confirm.throttleClick {
            selectDialog.dismiss()
            listener.invoke()
        }

        selectDialog.show()
        return selectDialog
    }

    /**
     * 카메라 화면의 자동 닫힘 팝업창 (타이머 3,2,1)
     * @param title 팝업 제목
     * @param description 팝업 내용
     * @param count 닫힐 때까지의 초
     * @param listener 팝업이 닫힐 때 리스너
     */
    fun Context.cameraSingleAutoCloseDialog(
        title: String,
        description: String = "",
        count: Int = 3,
        listener: () -> Unit,
    ): Dialog {
        val binding: SingleAutoCloseDialogCameraBinding =
            SingleAutoCloseDialogCameraBinding.inflate(LayoutInflater.from(this))
        val singleAutoCloseDialog: Dialog =
            AlertDialog.Builder(this, R.style.full_screen_dialog).setView(binding.root).create()
        singleAutoCloseDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        singleAutoCloseDialog.setCancelable(false)

        AnalyticsEvent.analyticsEvent(this, "dialog_event") { event ->
            event.putString("dialogName", "cameraSingleAutoCloseDialog")
        }
        // Titles longer than 25 characters get the alternate pencil image.
        binding.pencilIV.setImageResource(if (title.length > 25) R.drawable.ic_pencil_fire_popup else R.drawable.ic_pencil_non_popup)

        // 텍스트 구성
        binding.title.text = title
        binding.description.visibleOrGone(description.isNotEmpty())
        binding.description.text = description
        // The button doubles as the countdown display, starting at count.
        binding.confirm.text = count.toString()

        // Two fixed ranges of the title are recolored purple: characters 0 to 4 and 7 to 8, with
        // the end index exclusive. The offsets count from the start of the title, not from where
        // the phrase is found.
        if (title.contains("공부 기록과 상금이")) {
            val boldSpan = SpannableStringBuilder(title).apply {
                setSpan(
                    ForegroundColorSpan(this@cameraSingleAutoCloseDialog.getColor(R.color.purple_50)),
                    0, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(this@cameraSingleAutoCloseDialog.getColor(R.color.purple_50)),
                    7, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            binding.title.text = boldSpan
        }

        // timerTask is declared before it is assigned so that a tick can cancel its own Timer.
        var timerTask: Timer? = null
        var timerCount = count
        // The java.util.Timer fires at once and then every second on its own thread. Each tick is
        // posted to the main executor because it touches views.
        timerTask = timer(initialDelay = 0, period = 1000L) {
            // 화면 갱신은 메인 스레드에서
            ContextCompat.getMainExecutor(this@cameraSingleAutoCloseDialog).execute {
                // With count 3, the label shows 3, then 2 at the first tick, 1 after one second
                // and 0 after two; the dismiss happens at the tick after three seconds. A count of
                // 0 closes the dialog at the first tick.
                if (timerCount == 0) {
                    // 팝업 닫기
                    singleAutoCloseDialog.dismiss()
                    timerTask?.cancel()
                } else {
                    timerCount -= 1
                    binding.confirm.text = timerCount.toString()
                }
            }
        }
        singleAutoCloseDialog.run {
            // listener runs on any dismiss, including one made by the caller through the returned
            // dialog, and the timer is cancelled there too.
            setOnDismissListener {
                listener()
                timerTask?.cancel()
            }
            show()
        }

        return singleAutoCloseDialog
    }

    // 일시 정지 팝업
    fun Context.pauseWithTimerDialog(now: LocalDateTime, listener: ((Boolean) -> Unit)? = null): Dialog {
        val binding: DialogCameraPauseBinding =
            DialogCameraPauseBinding.inflate(LayoutInflater.from(this))
        val pauseWithTimerDialog: Dialog = AlertDialog.Builder(this).setView(binding.root).create()
        pauseWithTimerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        pauseWithTimerDialog.setCancelable(false)

        AnalyticsEvent.analyticsEvent(this, "dialog_event") { event ->
            event.putString("dialogName", "pauseWithTimerDialog")
        }

        // Stays false unless the one-minute limit is reached. It is passed to listener on dismiss,
        // so false means the dialog was closed another way, such as by the resume button.
        var filmingCancel = false
        // 일시정지 후 1분이 지나면 촬영 종료
        val job = CoroutineScope(Dispatchers.Main).launch {
            // The resume button is wired inside the job, so it takes effect when the main
            // dispatcher runs the job's body, not during this call.
            binding.confirmBTN.throttleClick {
                pauseWithTimerDialog.dismiss()
            }
            // The minute counts from now, not from when the dialog opened. The loop polls once a
            // second and compares whole elapsed seconds to 60. If now is already a minute old, the
            // loop is skipped and the dialog closes at once with the flag set.
            while (Duration.between(now, LocalDateTime.now()).seconds < 60) {
                delay(1000)
            }
            filmingCancel = true
            pauseWithTimerDialog.dismiss()
        }
        job.start()
        // 이어서 촬영하기 클릭시 scope cancel
        binding.confirmBTN.text = "이어서 촬영하기"
        // Every dismiss reports the flag and cancels the polling job, so the job cannot dismiss
        // the dialog or set the flag afterwards.
        pauseWithTimerDialog.setOnDismissListener {
            listener?.invoke(filmingCancel)
            job.cancel()
        }
        pauseWithTimerDialog.show()

        return pauseWithTimerDialog
    }
}
