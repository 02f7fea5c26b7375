/*
 * Runs a timed dictation screen: a sentence arrives from the view model, the user retypes it, and
 * each typed character is coloured by comparing it with the sentence character at the same index.
 * A 60-second CountDownTimer drives a progress bar, a countdown label and a three-stage bomb
 * animation. The answer is sent with dictationResult, passing false from the confirm button and
 * true on timeout. A successful result stores isCorrect in the view model and calls checkWakeUp.
 * That call's success then opens the completion screen. The back button is swallowed, so the only
 * ways out are that navigation or the pop back from an error dialog.
 */
package com.selnolio.parttimestudy.ui.myChallenge.dictation

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentDictationBinding
import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.color
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.data.DictationData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class DictationFragment : Hilt_DictationFragment<FragmentDictationBinding>(FragmentDictationBinding::inflate) {
    /**
     * Fragment-scoped view model. Its isCollect field carries the answer's correctness from the
     * dictationResult collector to the navigation done by the checkWakeUp collector.
     */
    private val viewModel: DictationViewModel by viewModels()

    /**
     * Holds the running countdown so that startTimer and onDestroyView can cancel it.
     */
    var timer: CountDownTimer? = null

    // 뒤로가기 방지
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // The empty body consumes the press, so neither the activity nor the nav controller
        // handles back while this callback is enabled.
        override fun handleOnBackPressed() {
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from the background records the screen view again.
        AnalyticsEvent.analyticsScreenEvent(requireContext(), "dictation_start_view")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops later onTick calls, which read the binding, from running after the view
        // is gone.
        timer?.cancel()
    }

    override fun setView() {
        // Registered with the fragment itself as lifecycle owner, so the callback stays active
        // until the fragment is destroyed, not only its view.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        binding.toolbar.title.text = "기상 인증하기 (Hard)"
    }

    /**
     * Cancels any earlier countdown, then ticks every second; the only call passes 60 000 ms.
     */
    fun startTimer(timeMillis: Long, data: DictationData) {
        timer?.cancel()
        timer = object : CountDownTimer(timeMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds, rounded down: 59 400 ms left gives 59.
                val remainingSeconds = (millisUntilFinished / 1000).toInt()

                // Elapsed seconds, derived on the assumption of a 60-second run: 59 left gives 1,
                // and 0 left gives 60. The same value is later reported as dictation_time and
                // passed to the completion screen.
                binding.progress.progress = 60 - remainingSeconds
                binding.timerTV.text = String.format("%02d초 남음", remainingSeconds)

                // The downTo ranges are just membership tests: 60–46 uses bomb_1, 45–21 bomb_2 and
                // 20–0 bomb_3. A value above 60 matches no branch and keeps the current animation.
                when (remainingSeconds) {
                    in 60 downTo 46 -> {
                        binding.bombLT.setAnimation(R.raw.bomb_1)
                    }
                    in 45 downTo 21 -> {
                        binding.bombLT.setAnimation(R.raw.bomb_2)
                    }
                    in 20 downTo 0 -> {
                        // The red progress drawable is set only on the tick that reads exactly 20,
                        // while the red label colour is reapplied on every tick from 20 down.
                        if (remainingSeconds == 20) binding.progress.progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.dr_progress_red)
                        binding.bombLT.setAnimation(R.raw.bomb_3)
                        binding.timerTV.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_50))
                    }
                }
                // Replays on every tick, after the animation for the current stage has been set.
                binding.bombLT.playAnimation()

                // Newlines become spaces, the same form the confirm button and onFinish submit.
                val userSentence = binding.dictationET.text.toString().replace("\n", " ")
                // Sends one analytics event per tick, with the server sentence, the current input
                // and the elapsed seconds.
                AnalyticsEvent.analyticsEvent(requireContext(), "dictation_check") { bundle: Bundle ->
                    bundle.putString("sentence_server", data.sentence)
                    bundle.putString("sentence_user", userSentence)
                    bundle.putString("dictation_time", binding.progress.progress.toString())
                }

                // The timeout submission happens here, or in onFinish when the last tick is
                // skipped. Only these paths pass true as the last argument; the confirm button
                // passes false.
                if (remainingSeconds <= 0) {
                    // Disabling the button keeps a manual submission from following the timeout
                    // submission.
                    binding.confirmBTN.setEnabled(false)
                    viewModel.dictationResult(data.id, userSentence, true)
                    // Cancelling here stops onFinish from running, so the timeout result is sent
                    // only once.
                    timer?.cancel() // 타이머 멈추기
                }
            }

            // Covers a timer that ends without a tick reading 0 and submits the current text as a
            // timeout.
            override fun onFinish() {
                binding.confirmBTN.setEnabled(false)
                viewModel.dictationResult(data.id, binding.dictationET.text.toString().replace("\n", " "), true)
            }
        }.start()
    }

    /**
     * Runs four collectors that restart each time the view lifecycle reaches STARTED. If a flow
     * delivers its latest value again, that branch runs again; for dictation this means another
     * TextWatcher and a restarted timer.
     */
    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
                launch {
                    viewModel.dictation.collect {
                        when (it) {
                            is BaseResource.Success -> {
                                // A Success with no payload is ignored and leaves the screen
                                // unset.
                                val data = it.success ?: return@collect
                                // 가져온 문장 데이터 정리
                                val sentence = data.sentence
                                // Each character gets its own one-character gray background span,
                                // so the whole sentence appears shaded.
                                val spannable = SpannableString(sentence)
                                // 문장이 보여지는 텍스트뷰 색 셋팅
                                val sourceColor: Int = requireContext().color(R.color.gray30)

                                // 원본 텍스트 하이라이트 처리
                                for (i in sentence.indices) {
                                    val char = sentence[i]
                                    val textColor = sourceColor
                                    spannable.setSpan(BackgroundColorSpan(textColor), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                                binding.dictationTV.text = spannable
                                // The hint shows the sentence inside the empty field as well.
                                binding.dictationET.hint = sentence

                                // EditText에 입력 제한 설정
                                binding.dictationET.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(sentence.length + 1))

                                // EditText에서 사용될 색상 정의
                                val correctColor = requireContext().color(R.color.black)
                                val incorrectColor = requireContext().color(R.color.red_50)
                                val incorrectBackgroundColor = requireContext().color(R.color.alpha30_red40)
                                val backgroundColor = requireContext().color(R.color.alpha30_purple40)
                                val completeColor = requireContext().color(R.color.purple_30)

                                // EditText의 입력을 감지하여 글자의 정오 표시
                                binding.dictationET.addTextChangedListener(object : TextWatcher {
                                    // Set while this callback edits the text, so that the re-entry
                                    // caused by editable.replace returns at once.
                                    private var isAdjusting = false

                                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                                    override fun afterTextChanged(editable: Editable?) {
                                        // An emptied field returns before the button check,
                                        // leaving the button in its previous state.
                                        if (editable == null || editable.length == 0) return
                                        if (isAdjusting) return  // 무한 루프를 방지하기 위한 체크

                                        isAdjusting = true

                                        val textString = editable.toString()
                                        // Drops any run of spaces directly before a newline: "ab
                                        // \ncd" becomes "ab\ncd".
                                        val cleanedText = textString.replace(Regex(" +\n"), "\n")

                                        if (cleanedText != textString) {
                                            editable.replace(0, editable.length, cleanedText)
                                        }

                                        // 이전의 색상 초기화
                                        editable.getSpans(0, editable.length, CharacterStyle::class.java)
                                            .forEach { editable.removeSpan(it) }

                                        // Only the part that overlaps the sentence is compared
                                        // index by index.
                                        val length = editable.length.coerceAtMost(sentence.length)

                                        for (i in 0 until length) {
                                            val charEditable = editable[i]
                                            val charSentence = sentence[i]
                                            // The comparison is by position, so one missing
                                            // character marks every later one as wrong. For
                                            // sentence "cat" and input "ct", c is correct and t is
                                            // compared with a.
                                            val isCorrect = charEditable == charSentence && !(charEditable == ' ' && charSentence != ' ')
                                            // The text turns black on a match and red otherwise;
                                            // the background below uses the purple or red tint.
                                            val color = if (charEditable == charSentence) correctColor else incorrectColor
                                            val setBackgroundColor = if (isCorrect) backgroundColor else incorrectBackgroundColor
                                            editable.setSpan(ForegroundColorSpan(color), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                            editable.setSpan(BackgroundColorSpan(setBackgroundColor), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        }

                                        // 오답 처리 (문장 길이 초과하여 작성된 글자들 처리)
                                        if (editable.length > sentence.length) {
                                            // Everything past the sentence length is coloured as
                                            // wrong. Because of the length filter, this is at most
                                            // one character.
                                            editable.setSpan(ForegroundColorSpan(incorrectColor), sentence.length, editable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                            editable.setSpan(BackgroundColorSpan(incorrectBackgroundColor), sentence.length, editable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        }

                                        // 텍스트가 변경될 때 버튼 활성화 여부 설정
                                        val text = editable.toString().replace("\n", " ")
                                        // The typed side turns newlines into spaces, while the
                                        // sentence side removes them. The button is enabled only
                                        // when the two resulting strings are exactly equal.
                                        val sentenceText = sentence.replace("\n", "")
                                        binding.confirmBTN.setEnabled(text == sentenceText)

                                        // 사용자가 문제를 다 풀었을때 처리 (수정 막음, 색상 변경)
                                        if (binding.confirmBTN.isEnabled) {
                                            // With a null key listener the keyboard can no longer
                                            // edit the field, so a completed answer stays fixed.
                                            binding.dictationET.keyListener = null // 수정 막기
                                            // The completion background is added over the whole
                                            // text after the per-character spans.
                                            editable.setSpan(BackgroundColorSpan(completeColor), 0, editable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        }

                                        // Cleared only at the end, after every replace and span
                                        // change has been made.
                                        isAdjusting = false
                                    }
                                })

                                // 타이머 활성화 (60초 1000:1초단위)
                                startTimer(60 * 1000L, data)

                                // 입력완료 버튼 동작처리
                                binding.confirmBTN.throttleClick {
                                    // Normalised the same way as the timeout path before it is
                                    // sent.
                                    val userSentence = binding.dictationET.text.toString().replace("\n", " ")

                                    // The button is enabled only after an exact match, and false
                                    // marks the submission as manual.
                                    viewModel.dictationResult(data.id, userSentence, false)

                                    // Records the click with the same fields as the per-tick
                                    // event, including the elapsed seconds at the moment of the
                                    // click.
                                    AnalyticsEvent.analyticsEvent(requireContext(), "dictation_completion_btn_click") { bundle: Bundle ->
                                        bundle.putString("sentence_server", data.sentence)
                                        bundle.putString("sentence_user", userSentence)
                                        bundle.putString("dictation_time", binding.progress.progress.toString())
                                    }
                                }
                            }
                            is BaseResource.Error -> {
                                // Failing to load the sentence shows a dialog, and confirming it
                                // pops this screen.
                                DialogUtil.showSingleDialog(requireContext(), it.error?.message, listener = { findNavController().popBackStack() })
                            }
                            else -> {
                            }
                        }
                    }
                }

                launch {
                    viewModel.dictationResult.collect {
                        when (it) {
                            is BaseResource.Success -> {
                                val data = it.success ?: return@collect

                                // Stored in the view model because the navigation in the
                                // checkWakeUp collector reads it after the next request.
                                viewModel.isCollect = data.isCorrect
                                // The completion screen is opened only when this request succeeds,
                                // through the collector below.
                                viewModel.checkWakeUp()
                            }
                            is BaseResource.Error -> {
                                DialogUtil.showSingleDialog(requireContext(), it.error?.message, listener = { findNavController().popBackStack() })
                            }
                            else -> {
                            }
                        }
                    }
                }
                launch {
                    viewModel.checkWakeUp.collect {
                        when (it) {
                            is BaseResource.Success -> {
                                // Passes correctness, elapsed seconds clamped at zero, and the
                                // current server time, each as a navigation argument.
                                NavigationUtil.safeNavigate(findNavController(), DictationFragmentDirections.actionDictationFragmentToDictationCompleteFragment(
                                    viewModel.isCollect,
                                    binding.progress.progress.coerceAtLeast(0).toString(),
                                    DateTimeUtil.serverDateTime().toString()
                                ))
                            }
                            is BaseResource.Error -> {
                                // A failed wake-up check shows the same dialog and pops back.
                                DialogUtil.showSingleDialog(requireContext(), it.error?.message, listener = { findNavController().popBackStack() })
                            }
                            else -> {
                            }
                        }
                    }
                }
                launch {
                    viewModel.loading.collect {
                        // Ties the dialog supplied by the caller to the view model's loading flag.
                        if (it) loading.show() else loading.dismiss()
                    }
                }
            }
        }
    }
}
