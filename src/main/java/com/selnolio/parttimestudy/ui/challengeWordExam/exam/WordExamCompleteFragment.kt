package com.selnolio.parttimestudy.ui.challengeWordExam.exam

import android.app.Dialog
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentWordExamCompleteBinding
import com.selnolio.parttimestudy.ui.MainActivity
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.formatTimer
import com.selnolio.parttimestudy.util.throttleClick
import dagger.hilt.android.AndroidEntryPoint

/**
 * The score of a finished word or phrase exam: right and wrong answers and the time taken. From here
 * the user reviews the exam's result or returns to the my-challenge tab.
 */
@AndroidEntryPoint(BaseFragment::class)
class WordExamCompleteFragment :
    Hilt_WordExamCompleteFragment<FragmentWordExamCompleteBinding>(FragmentWordExamCompleteBinding::inflate) {

    private val viewModel: WordExamCompleteViewModel by viewModels()

    // The exam is over: back leads to the my-challenge tab, as the confirm button does.
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = toMyChallenger()
    }

    override fun setView() {
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding.toolbar.title.text = "테스트 결과"
        // successCount is the number of questions taken, failCount the wrong ones among them.
        binding.scoreTV.text = "${viewModel.totalScore.value}점"
        binding.successCountTV.text = "${viewModel.successCount.value - viewModel.failCount.value}개"
        binding.failCountTV.text = "${viewModel.failCount.value}개"
        binding.examTimeTV.text = formatTimer(viewModel.examTime.value)
        binding.resultBTN.throttleClick {
            NavigationUtil.safeNavigate(
                findNavController(),
                WordExamCompleteFragmentDirections.actionGlobalWordExamResultFragment(viewModel.type.value, viewModel.examId.value)
            )
        }
        binding.confirmBTN.throttleClick { toMyChallenger() }
    }

    private fun toMyChallenger() {
        findNavController().navigate(R.id.mainChallengeFragment)
        (requireActivity() as MainActivity).bottomNavMyChallenger()
    }

    override fun observe(loading: Dialog) {
        loading.dismiss()
    }
}
