/*
 * Screen for adding a follow by typing another user's ID number, and for copying or sharing the
 * user's own number. setView wires the input: the confirm button unlocks at eight characters and
 * sends the typed text to the view model's summary lookup. observe collects the view model's flows
 * while the view is started. The own code fills the top label, and a lookup result opens either a
 * follow dialog or an invite prompt. The follow result either pops back or shows its failure
 * reason, while a loading flag shows or hides the dialog handed to observe.
 */
package com.selnolio.parttimestudy.ui.mypage.follow.invite

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentIdNumInviteBinding
import com.selnolio.parttimestudy.ui.mypage.follow.dialog.Dialog as FollowDialog
import com.selnolio.parttimestudy.util.SnackBar
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.visibleOrGone
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class IdNumInviteFragment : Hilt_IdNumInviteFragment<FragmentIdNumInviteBinding>(
    FragmentIdNumInviteBinding::inflate) {

    private val viewModel: IdNumInviteViewModel by viewModels()
    /**
     * Kept so onDestroyView can dismiss a copy confirmation that is still showing.
     */
    private var snackBar: Snackbar? = null
    /**
     * Holds the pending delayed show or hide of the confirm button, so a newer focus change can
     * cancel the older one.
     */
    private var focusJob: Job? = null

    /**
     * The snackbar is attached to this fragment's views, so it is dismissed before the view goes
     * away.
     */
    override fun onDestroyView() {
        snackBar?.dismiss()
        super.onDestroyView()
    }

    override fun setView() {
        binding.toolbar.apply {
            title.text = "아이디 번호로 추가"
            leftIV.apply {
                visible()
                throttleClick {
                    findNavController().popBackStack()
                }
            }
        }

        // Tapping the own-ID row copies whatever number the label currently shows.
        binding.myIDNumLayout.throttleClick {
            textCopyThenPost(binding.myIDNumTV.text.toString())
        }


        binding.titleET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }

            // The confirm button stays disabled below eight characters, so seven typed characters
            // keep it off and the eighth turns it on. The clear button appears as soon as any text
            // is present.
            override fun afterTextChanged(s: Editable) {
                binding.confirmBTN.apply {
                    isEnabled = s.length >= 8
                }
                binding.clearBTN.visibleOrGone(s.length > 0)
            }
        })

        binding.clearBTN.throttleClick {
            binding.titleET.text.clear()
        }
        binding.titleET.setOnFocusChangeListener { v, hasFocus ->
            focusJob?.cancel()
            if (hasFocus) {
                focusJob = viewLifecycleOwner.lifecycleScope.launch {
                    delay(280L)
                    binding.confirmBTN.visible()
                }
            } else {
                focusJob = viewLifecycleOwner.lifecycleScope.launch {
                    delay(100.toLong())
                    binding.confirmBTN.gone()
                }
            }
        }
        // The raw text is sent as typed, and the result arrives through the followSummaries flow
        // collected in observe.
        binding.confirmBTN.throttleClick {
            viewModel.followSummaries(binding.titleET.text.toString())
        }
    }

    /**
     * Puts the text on the system clipboard as plain text.
     */
    private fun textCopyThenPost(textCopied: String) {

        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", textCopied)
        clipboard.run {
            setPrimaryClip(clip)
        }
        // From Android 13 the system shows its own copy confirmation, so the in-app snackbar
        // appears only up to API 32.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            snackBar =
                SnackBar.showSnackBar(binding.root,
                    "클립보드에 복사되었어요!",
                    binding.dividerBottom
                )
            snackBar?.show()
        }
    }

    /**
     * Opens a share chooser with a plain-text invite link. It is called only from the no-result
     * dialog in observe.
     */
    private fun sharedLink() {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, "https://invite.example/share")
        }
        startActivity(Intent.createChooser(intent, "친구초대하기"))
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // The collectors start each time the view reaches STARTED and are cancelled when it
            // drops below, so results are not handled while the screen is in the background.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.followCode.collectLatest {
                        if (it is BaseResource.Success) {
                            binding.myIDNumTV.text = it.success?.followCode.toString()
                        }
                    }
                }
                launch {
                    viewModel.followSummaries.collectLatest {
                        if (it is BaseResource.Success) {
                            // Only the first summary is used. Its nickname is stored on the view
                            // model, and a missing image URL falls back to an empty string.
                            if (!it.success?.summaries.isNullOrEmpty()) {
                                viewModel._nickname =
                                    it.success?.summaries?.get(0)?.userNickname.toString()
                                val profileImgUrl =
                                    it.success?.summaries?.get(0)?.profileImageUrl ?: ""
                                FollowDialog.showAddFollowDialog(requireContext(),
                                    viewModel._nickname, profileImgUrl
                                ) {
                                    // Confirming the dialog follows the first summary's user, and
                                    // the outcome is handled by the follow collector below.
                                    viewModel.follow(it.success?.summaries?.get(0)?.userIdx!!)
                                }
                            } else {
                                // An empty or null summary list offers to invite a friend, and the
                                // invite button opens the share chooser.
                                DialogUtil.showSelectDialog(
                                    requireContext(),
                                    "앗! 검색 결과가 없어요.",
                                    null,
                                    "아래 버튼을 눌러 친구를 초대할까요?",
                                    null,
                                    "초대",
                                    { sharedLink() },
                                    "닫기",
                                    null,
                                    false
                                )
                            }
                        }
                    }
                }
                launch {
                    viewModel.follow.collectLatest {
                        if(it is BaseResource.Success){
                            // A successful follow leaves this screen. A refused one shows the
                            // server's failReason with a single confirm button.
                            if(it.success!!.success){
                                findNavController().popBackStack()
                            }else {
                                DialogUtil.showSingleDialog(
                                    requireContext(),
                                    it.success?.failReason,
                                    null,
                                    null,
                                    null,
                                    getString(R.string.confirm),
                                    null,
                                    false
                                )
                            }
                        }
                    }
                }


                launch {
                    // Uses collect rather than collectLatest, so every loading change is applied
                    // in order to the dialog passed in.
                    viewModel.loading.collect {
                        if (it) loading.show() else loading.dismiss()
                    }
                }
            }
        }
    }
}
