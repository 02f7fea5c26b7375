/*
 * Shows the result list of one exam. The view model exposes a word result flow and a phrase result
 * flow, and both collectors map their data into the shared SettingData and MeanData shapes and
 * store the failed ids. A third collector builds the list adapter from settingData, the isMean
 * switch state and the failed ids. A fourth collector shows or hides the loading dialog. The
 * speech engine is made in setView and shut down in onDestroy.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.examResult

import android.app.Dialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentWordExamResultBinding
import com.selnolio.parttimestudy.util.TTSManager
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.MeanData
import com.valtavia.parttimestudy.data.SettingData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The words or phrases of one finished exam, the failed ones in red, with their meanings shown or
 * covered by the switch and read aloud by the speak button.
 */
@AndroidEntryPoint(BaseFragment::class)
class WordExamResultFragment :
    Hilt_WordExamResultFragment<FragmentWordExamResultBinding>(FragmentWordExamResultBinding::inflate) {

    private val viewModel: WordExamResultViewModel by viewModels()

    /**
     * Null until setView runs, so every call on it goes through ?.
     */
    private var ttsManager: TTSManager? = null

    override fun onDestroy() {
        super.onDestroy()
        // Shuts down the speech engine made in setView.
        ttsManager?.shutdown()
    }

    override fun setView() {
        ttsManager = TTSManager(requireContext())
        binding.toolbar.title.text = "테스트 결과 보기"
        binding.toolbar.leftIV.apply {
            visible()
            throttleClick { findNavController().popBackStack() }
        }
        // The switch state goes to the view model's isMean, and the list collector below rebuilds
        // the adapter from it.
        binding.wordSwitch.setOnCheckedChangeListener { _, isChecked -> viewModel.setIsMean(isChecked) }
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and starts again on return,
            // so every flow is collected afresh.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.wordExamResult.collect { result ->
                        when (result) {
                            is BaseResource.Success -> result.success?.let { data ->
                                viewModel.setFailData(data.failWordIds)
                                // The failed ids are stored before the list. The adapter built on
                                // a settingData change reads wordFailData.value only at that
                                // moment, so the reverse order would build it without the current
                                // red marks. A null success payload leaves both values unchanged.
                                viewModel.setSettingData(data.words.map { word ->
                                    SettingData(word.id, word.wordType, word.word,
                                        word.wordMeanings.map { MeanData(it.wordId, it.partOfSpeech, it.meaning) })
                                })
                            }
                            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), result.error?.message)
                            is BaseResource.Loading -> {}
                        }
                    }
                }
                // This mirrors the word branch, using failPhraseIds and each phrase's meanings
                // keyed by phraseId.
                launch {
                    viewModel.phraseExamResult.collect { result ->
                        when (result) {
                            is BaseResource.Success -> result.success?.let { data ->
                                viewModel.setFailData(data.failPhraseIds)
                                viewModel.setSettingData(data.phrases.map { phrase ->
                                    SettingData(phrase.id, phrase.phraseType, phrase.phrase,
                                        phrase.phraseMeanings.map { MeanData(it.phraseId, it.partOfSpeech, it.meaning) })
                                })
                            }
                            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), result.error?.message)
                            is BaseResource.Loading -> {}
                        }
                    }
                }
                // Each list or switch change builds a new adapter, since the adapter takes both as
                // constructor arguments.
                launch {
                    // collectLatest cancels the running isMean collection when a new list arrives
                    // and starts one over the new list. Each isMean value then builds a new
                    // adapter with that list, the current failed ids and the switch state.
                    viewModel.settingData.collectLatest { settingData ->
                        viewModel.isMean.collect { isMean ->
                            val adapter = WordResultListAdapter(viewModel.type.value, viewModel.wordFailData.value, isMean) {
                                ttsManager?.speak(data)
                            }
                            // A fresh adapter starts empty, so submitList shows the whole list
                            // without comparing it to the earlier one.
                            adapter.submitList(settingData)
                            binding.wordRecyclerView.adapter = adapter
                        }
                    }
                }
                launch {
                    // The view model's loading flag shows or hides the dialog the base fragment
                    // hands in.
                    viewModel.loading.collect { if (it) loading.show() else loading.dismiss() }
                }
            }
        }
    }
}
