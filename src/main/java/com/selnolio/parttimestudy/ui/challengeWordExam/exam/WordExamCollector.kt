/*
 * Turns each word-exam result from the view model into the exam screen of a WordExamFragment. On
 * success it logs an exam start event and sets the toolbar title. It maps every WordExamData to
 * ExamData for a new WordExamAdapter, which it attaches to the fragment's ViewPager2. Choosing an
 * option saves it through setUserExam and enables confirm, whose click calls examCheck. An error
 * shows its message in a single dialog.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.exam

import androidx.viewpager2.widget.ViewPager2

import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.data.ExamData
import com.valtavia.parttimestudy.data.ExamOptionData
import com.valtavia.parttimestudy.data.WordExamData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.FlowCollector

class WordExamCollector(private val fragment: WordExamFragment) : FlowCollector<BaseResource<List<WordExamData>>> {
    override suspend fun emit(value: BaseResource<List<WordExamData>>) {
        when (value) {
            is BaseResource.Success -> {

                AnalyticsEvent.analyticsEvent(fragment.requireContext(), "exam_start")

                fragment.binding.toolbar.title.text = "영어 단어 테스트"

                // Options carry wordId as their id. A null success makes questions null, and
                // submitList receives that null.
                val questions = value.success?.map {
                    ExamData(
                        it.id,
                        it.word,
                        it.options.map { option ->
                            ExamOptionData(option.wordId, option.meaning)
                        }.toMutableList()
                    )
                }

                fragment.adapter = WordExamAdapter(
                    { position ->
                        fragment.viewModel.setUserExam(position)
                        // Confirm only becomes usable once a choice exists, and each choice
                        // reattaches the throttled click handler.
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

                // The page showing at setup never reaches onPageSelected on the callback
                // registered below, so updateStart is called for it directly.
                fragment.updateStart(fragment.binding.examViewPager.currentItem)

                // User swipes are blocked, and moving between questions is left to code that
                // changes currentItem.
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
