/*
 * Reacts to the result of completing a word exam in a WordExamFragment. On success it removes the
 * stored English-word entry for the challenger and navigates to the completion screen. The values
 * passed there are the exam type, the new exam word id, the start time and the counts of taken and
 * failed words from the view model. Errors open a dialog. For one error code, confirming that
 * dialog calls examComplete again.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.exam

import androidx.navigation.fragment.findNavController

import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.data.WordExamCompleteData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.FlowCollector

class WordExamCompleteCollector(private val fragment: WordExamFragment) : FlowCollector<BaseResource<WordExamCompleteData>> {
    override suspend fun emit(value: BaseResource<WordExamCompleteData>) {
        when (value) {
            is BaseResource.Success -> {
                // The key is built from challengerId, so a null id removes the key
                // "ENGLISH_WORD_null" rather than skipping the removal.
                SharedPreferenceModule(fragment.requireContext()).also { sp ->
                    sp.removeString("ENGLISH_WORD_${value.success?.challengerId}")
                }

                // The counts are the sizes of the view model's id collections at this moment, for
                // example 20 taken and 3 failed. The !! throws before navigating if success or its
                // examWordId is null.
                NavigationUtil.safeNavigate(
                    fragment.findNavController(),
                    WordExamFragmentDirections.actionWordExamFragmentToWordExamCompleteFragment(
                        fragment.viewModel.type.value,
                        value.success?.examWordId!!,
                        fragment.viewModel.startDatetime.value,
                        fragment.viewModel.takeExamWordIds.value.size,
                        fragment.viewModel.examFailWordIds.value.size
                    )
                )
            }

            is BaseResource.Error -> {
                // These two codes get their own dialog; any other error code shows its message in
                // a plain dialog.
                when (value.error?.code) {
                    "ALREADY_COMPLETE_EXAM_WORD" -> {
                        DialogUtil.showSingleDialog(
                            fragment.requireContext(),
                            value.error?.message,
                            listener = {}
                        )
                    }

                    "연결 상태를 확인하고 다시 시도해주세요." -> {
                        // This dialog uses the message as the title and the matched code text as
                        // the description. Its listener calls examComplete on the view model
                        // again.
                        DialogUtil.showSingleDialog(
                            fragment.requireContext(),
                            title = value.error?.message,
                            description = value.error?.code,
                            listener = {
                                fragment.viewModel.examComplete()
                            }
                        )
                    }

                    else -> {
                        // The listener here is empty, so no retry follows.
                        DialogUtil.showSingleDialog(
                            fragment.requireContext(),
                            value.error?.message,
                            listener = {}
                        )
                    }
                }

            }

            is BaseResource.Loading -> {

            }
        }
    }

}
