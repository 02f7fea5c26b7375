/*
 * Drives the OX quiz screen from QuizViewModel through collectors that run while the view is
 * STARTED. The participation check decides the next load: a past participant gets their history,
 * and anyone else gets today's question. The yes and no buttons call checkAnswer with "O" or "X",
 * the answer flow drives the button states, and confirm submits. The submission result and the
 * history both end in showResult, which swaps in the right or wrong layout and makes confirm leave
 * the screen.
 */
package com.selnolio.parttimestudy.ui.mission.quiz

import android.app.Dialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentQuizBinding
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.QuizParticipantData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Today's OX quiz: the question until I answer, then whether my answer was right, with the
 * explanation. Someone who already took part sees their result.
 */
@AndroidEntryPoint(BaseFragment::class)
class QuizFragment : Hilt_QuizFragment<FragmentQuizBinding>(FragmentQuizBinding::inflate) {

    private val viewModel: QuizViewModel by viewModels()

    override fun setView() = with(binding) {
        toolbar.title.text = "오늘의 OX 퀴즈"
        toolbar.leftIV.apply {
            visible()
            throttleClick { findNavController().popBackStack() }
        }
        yesBTN.throttleClick { viewModel.checkAnswer("O") }
        noBTN.throttleClick { viewModel.checkAnswer("X") }
        // Confirm stays disabled until the answer flow holds a non-empty answer.
        confirmBTN.isEnabled = false
    }

    /**
     * Hides the question and shows one result layout. A wrong answer with correctAnswer "O" reads
     * "아쉬워요! 정답은 O예요". Confirm is then enabled and bound to popBackStack.
     */
    private fun showResult(result: QuizParticipantData) = with(binding) {
        quizLayout.gone()
        if (result.isCorrect) {
            correctLayout.visible()
            correctTV.text = "정답이에요!"
            correctMessageTV.text = result.explanation
        } else {
            wrongLayout.visible()
            wrongTV.text = "아쉬워요! 정답은 ${result.correctAnswer}예요"
            wrongMessageTV.text = result.explanation
        }
        confirmBTN.text = "확인"
        confirmBTN.isEnabled = true
        confirmBTN.throttleClick { findNavController().popBackStack() }
    }

    override fun observe(loading: Dialog) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A Success whose data is null, or whose isParticipant is false or null, loads
                    // the question.
                    viewModel.quizParticipantCheck.collect {
                        when (it) {
                            is BaseResource.Success ->
                                if (it.success?.isParticipant == true) viewModel.quizHistory() else viewModel.quizQuestion()
                            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                            is BaseResource.Loading -> Unit
                        }
                    }
                }
                launch {
                    viewModel.quizQuestion.collect {
                        when (it) {
                            is BaseResource.Success -> {
                                val quiz = it.success ?: return@collect
                                binding.quizLayout.visible()
                                binding.questionTV.text = quiz.question
                                binding.countTV.text = "${quiz.totalParticipants}명 참여 중"
                                binding.confirmBTN.text = "정답 제출하기"
                                // The click captures this quiz's quizId, so the submission refers
                                // to the question shown.
                                binding.confirmBTN.throttleClick { viewModel.quizParticipant(quiz.quizId) }
                            }
                            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                            is BaseResource.Loading -> Unit
                        }
                    }
                }
                launch {
                    viewModel.answer.collect {
                        // Only the exact strings "O" and "X" select a button; an empty answer
                        // clears both and disables confirm.
                        binding.yesBTN.isSelected = it == "O"
                        binding.noBTN.isSelected = it == "X"
                        binding.confirmBTN.isEnabled = it.isNotEmpty()
                    }
                }
                // Submitting and reopening as a past participant both lead to the same result
                // view, so each flow gets its own collector with shared handling.
                listOf(viewModel.quizParticipant, viewModel.quizHistory).forEach { flow ->
                    launch {
                        flow.collect {
                            when (it) {
                                is BaseResource.Success -> it.success?.let(::showResult)
                                is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                                is BaseResource.Loading -> Unit
                            }
                        }
                    }
                }
                // Shows the passed dialog while the ViewModel reports loading and dismisses it
                // otherwise.
                launch { viewModel.loading.collect { if (it) loading.show() else loading.dismiss() } }
            }
        }
    }
}
