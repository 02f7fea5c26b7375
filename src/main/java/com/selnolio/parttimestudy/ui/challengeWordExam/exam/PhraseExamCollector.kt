/*
 * Turns each phrase-exam result from the view model into the exam screen of a WordExamFragment. On
 * success it logs an exam start event and sets the toolbar title. It converts the phrases into the
 * ExamData shape that WordExamAdapter takes, then installs a new adapter in the fragment's
 * ViewPager2. Picking an option records it in the view model and arms the confirm button, which
 * runs examCheck. An error shows its message in a one-button dialog.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.exam

import androidx.viewpager2.widget.ViewPager2

import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.data.ExamData
import com.valtavia.parttimestudy.data.ExamOptionData
import com.valtavia.parttimestudy.data.PhraseExamData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.FlowCollector

class PhraseExamCollector(private val fragment: WordExamFragment) : FlowCollector<BaseResource<List<PhraseExamData>>> {
    override suspend fun emit(value: BaseResource<List<PhraseExamData>>) {
        when (value) {
            is BaseResource.Success -> {

                AnalyticsEvent.analyticsEvent(fragment.requireContext(), "exam_start")

                fragment.binding.toolbar.title.text = "영어 숙어 테스트"

                // Each option keeps its phraseId as its id. If success is null, questions is null,
                // and that null is passed on to submitList.
                val questions = value.success?.map {
                    ExamData(
                        it.id,
                        it.phrase,
                        it.options.map { option ->
                            ExamOptionData(option.phraseId, option.meaning)
                        }.toMutableList()
                    )
                }

                fragment.adapter = WordExamAdapter(
                    { position ->
                        fragment.viewModel.setUserExam(position)
                        // The confirm button stays disabled until an option is picked, and its
                        // click handler is set again on every pick.
                        fragment.binding.confirmBTN.isEnabled = true

                        fragment.binding.confirmBTN.throttleClick {
                            fragment.examCheck()
                        }
                    }
                )

                fragment.adapter.submitList(questions)

                fragment.binding.examViewPager.adapter = fragment.adapter
                fragment.binding.examViewPager.offscreenPageLimit = 1

                fragment.setAnimation()

                // Registering the callback below does not report the page already shown, so the
                // first page is passed to updateStart here by hand.
                fragment.updateStart(fragment.binding.examViewPager.currentItem)

                // Swiping is off, so the page changes only when code sets the current item.
                fragment.binding.examViewPager.isUserInputEnabled = false

                fragment.binding.examViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)

                        fragment.updateStart(position)
                    }
                })


            }

            is BaseResource.Error -> {
                DialogUtil.showSingleDialog(
                    fragment.requireContext(),
                    value.error?.message,
                    listener = {}
                )
            }

            is BaseResource.Loading -> {

            }
        }
    }
}
