/*
 * Shows a list of English words or phrases to memorize for a challenge, then offers a test on
 * them. The view model's wordSetting or phraseSetting flow delivers the items; a success stores a
 * per-challenger preference flag, sets the toolbar title, maps the items into SettingData with
 * MeanData meanings and passes the list to viewModel.setSettingData. A separate collector rebuilds
 * the list adapter from settingData and the isMean switch state. The TTS manager is created in
 * setView, released in onDestroy, and used by the list's speak button.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.examSetting

import android.app.Dialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentWordNoteBinding
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.TTSManager
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.MeanData
import com.valtavia.parttimestudy.data.SettingData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment through the generated Hilt_WordNoteFragment base, which takes the
 * binding inflater passed to it.
 */
@AndroidEntryPoint(BaseFragment::class)
class WordNoteFragment :
    Hilt_WordNoteFragment<FragmentWordNoteBinding>(FragmentWordNoteBinding::inflate) {

    /**
     * Scoped to this fragment, so the loaded lists and switch state outlive view recreation but
     * not the fragment.
     */
    private val viewModel by viewModels<WordNoteViewModel>()

    /**
     * Nullable so it can be shut down and replaced whenever setView runs again for a new view.
     */
    private var ttsManager: TTSManager? = null

    override fun onDestroy() {
        super.onDestroy()
        // Runs once for the fragment, releasing whichever TTS instance the latest setView created.
        ttsManager?.shutdown()
    }

    override fun setView() {
        // setView can run again when the view is recreated, so the previous engine is shut down
        // before a new one replaces the reference.
        ttsManager?.shutdown()
        ttsManager = TTSManager(requireContext())

        binding.toolbar.leftIV.apply {
            visible()
            // The toolbar's left icon is made visible and acts as back navigation.
            throttleClick { findNavController().popBackStack() }
        }

        binding.wordSwitch.apply {
            // The switch state goes to the view model as isMean, which makes the collector below
            // rebuild the adapter in the chosen mode.
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.setIsMean(isChecked)
            }
        }

        binding.wordGuideIV.throttleClick {
            binding.questionBox.apply {
                // Manually toggles the guide box, independent of the once-only automatic display
                // further down.
                if (isVisible) gone() else visible()
            }
        }
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // The four collectors run only while the view is at least STARTED; they are cancelled
            // when it stops and started again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.wordSetting.collect { wordSetting ->
                        when (wordSetting) {
                            is BaseResource.Loading -> {}
                            is BaseResource.Success -> {
                                // The flag is keyed by challenger id, so each challenger gets its
                                // own entry, for example ENGLISH_WORD_7 for id 7, and it is
                                // written again on every success.
                                SharedPreferenceModule(requireContext()).setBoolean(
                                    "ENGLISH_WORD_${viewModel.challengerId.value}", true
                                )
                                binding.toolbar.title.text = "영어 단어 외우기"
                                // A Success whose payload is null fails here with a
                                // NullPointerException, so callers must emit a non-null list.
                                val list = wordSetting.success?.map {
                                    SettingData(
                                        id = it.id,
                                        type = it.wordType,
                                        data = it.word,
                                        meanings = it.wordMeanings.map {
                                            MeanData(
                                                id = it.wordId,
                                                partOfSpeech = it.partOfSpeech,
                                                meaning = it.meaning
                                            )
                                        }
                                    )
                                }!!
                                // Feeding settingData triggers the adapter collector below;
                                // nothing is drawn directly from this branch.
                                viewModel.setSettingData(list)

                                // The test button is wired only after data has loaded, so before
                                // any success it has no handler from this code.
                                binding.customerTV.throttleClick {
                                    DialogUtil.showSelectorDialog(
                                        context = requireContext(),
                                        title = "자, 기회는 단 한 번!\n테스트를 진행해 볼까요?",
                                        description = "외운 단어들 중 20개를 랜덤으로 뽑았어요!",
                                        buttonText = "테스트 하기",
                                        cancelText = "단어 더 외우기",
                                        listener = {
                                            NavigationUtil.safeNavigate(
                                                findNavController(),
                                                WordNoteFragmentDirections.actionGlobalWordExamFragment(
                                                    viewModel.challengerId.value,
                                                    viewModel.challengerType.value
                                                )
                                            )
                                        }
                                    )
                                }
                            }

                            is BaseResource.Error -> {
                                // A load error shows its message, and confirming the dialog leaves
                                // the screen.
                                DialogUtil.showSingleDialog(
                                    context = requireContext(),
                                    title = wordSetting.error?.message,
                                    listener = { findNavController().popBackStack() }
                                )
                            }
                        }
                    }
                }

                launch {
                    // Mirrors the word branch with phrase fields, an ENGLISH_PHRASE_ key prefix
                    // and its own dialog text, and leads to the same exam destination.
                    viewModel.phraseSetting.collect { phraseSetting ->
                        when (phraseSetting) {
                            is BaseResource.Loading -> {}
                            is BaseResource.Success -> {
                                SharedPreferenceModule(requireContext()).setBoolean(
                                    "ENGLISH_PHRASE_${viewModel.challengerId.value}", true
                                )
                                binding.toolbar.title.text = "영어 숙어 외우기"
                                val list = phraseSetting.success?.map {
                                    SettingData(
                                        id = it.id,
                                        type = it.phraseType,
                                        data = it.phrase,
                                        meanings = it.phraseMeanings.map {
                                            MeanData(
                                                id = it.phraseId,
                                                partOfSpeech = it.partOfSpeech,
                                                meaning = it.meaning
                                            )
                                        }
                                    )
                                }!!
                                // Both branches write the same settingData, so whichever source
                                // succeeds last decides the list.
                                viewModel.setSettingData(list)

                                binding.customerTV.throttleClick {
                                    DialogUtil.showSelectorDialog(
                                        context = requireContext(),
                                        title = "자, 기회는 단 한 번!\n테스트를 진행해 볼까요?",
                                        description = "외운 숙어들 중 10개를 랜덤으로 뽑았어요!",
                                        buttonText = "테스트 하기",
                                        cancelText = "숙어 더 외우기",
                                        listener = {
                                            NavigationUtil.safeNavigate(
                                                findNavController(),
                                                WordNoteFragmentDirections.actionGlobalWordExamFragment(
                                                    viewModel.challengerId.value,
                                                    viewModel.challengerType.value
                                                )
                                            )
                                        }
                                    )
                                }
                            }

                            is BaseResource.Error -> {
                                DialogUtil.showSingleDialog(
                                    context = requireContext(),
                                    title = phraseSetting.error?.message,
                                    listener = { findNavController().popBackStack() }
                                )
                            }
                        }
                    }
                }

                launch {
                    // collectLatest cancels the inner scope, including its isMean collection,
                    // whenever a new list arrives, so each list is paired only with later isMean
                    // values.
                    viewModel.settingData.collectLatest { settingData ->
                        coroutineScope {
                            // Every isMean change rebuilds the adapter for the current list.
                            viewModel.isMean.collect { isMean ->
                                if (settingData.isNotEmpty()) {
                                    // A fresh adapter is built per change instead of updating the
                                    // old one; tapping an item hides the guide box.
                                    val adapter = WordListAdapter(
                                        type = viewModel.type.value,
                                        isMean = isMean,
                                        listener = { binding.questionBox.gone() },
                                        speakListener = { ttsManager?.speak(data) }
                                    )
                                    // An empty list is skipped, so the previous adapter stays on
                                    // screen.
                                    adapter.submitList(settingData)
                                    binding.wordRecyclerView.adapter = adapter

                                    // The guide box is shown automatically only the first time
                                    if (isMean) binding.questionBox.gone()
                                    else if (SharedPreferenceModule(requireContext()).getBoolean("WORD_FIRST_GUIDE", true)) {
                                        // The preference is cleared before the box is shown, so
                                        // only the first non-meaning render ever opens it
                                        // automatically; later renders leave the box as it is.
                                        SharedPreferenceModule(requireContext()).setBoolean("WORD_FIRST_GUIDE", false)
                                        binding.questionBox.visible()
                                    }
                                    // The guide icon is hidden while meanings are shown, matching
                                    // the box being hidden in that mode.
                                    binding.wordGuideIV.isGone = isMean
                                }
                            }
                        }
                    }
                }

                launch {
                    viewModel.loading.collect {
                        // True shows the shared loading dialog and false dismisses it, so each
                        // emission updates the dialog at once.
                        if (it) loading.show()
                        else loading.dismiss()
                    }
                }
            }
        }
    }
}
