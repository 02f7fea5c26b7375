/*
 * A fragment lets the user type a phone number, searches for that number through the view model,
 * and offers to follow the matching user or share an invite when nothing is found. Text and focus
 * listeners decide when the confirm button is enabled and shown. Three collectors react to the
 * view model's results. A search hit opens an add-follow dialog whose callback calls the follow
 * action, and that follow result either closes the screen or shows its fail reason.
 */
package com.selnolio.parttimestudy.ui.mypage.follow.invite

import android.app.Dialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentPhoneNumInviteBinding
import com.selnolio.parttimestudy.ui.mypage.follow.dialog.Dialog as FollowDialog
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
class PhoneNumInviteFragment :
    Hilt_PhoneNumInviteFragment<FragmentPhoneNumInviteBinding>(FragmentPhoneNumInviteBinding::inflate) {
    private val viewModel: PhoneNumInviteViewModel by viewModels()
    /**
     * Holds the pending delayed show or hide of the confirm button, so that a newer focus change
     * can cancel an older one.
     */
    private var focusJob: Job? = null

    override fun setView() {
        binding.toolbar.apply {
            title.text = "휴대폰 번호로 추가"
            leftIV.apply {
                visible()
                throttleClick {
                    findNavController().popBackStack()
                }
            }
        }

        binding.titleET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Confirm turns on only at 11 or more characters: 11 typed characters enable it,
                // and deleting one (10 left) disables it again.
                binding.confirmBTN.isEnabled = s!!.length >= 11
                // Clearing the field fires this watcher again with empty text, which disables
                // confirm and hides the clear button.
                binding.clearBTN.visibleOrGone(s.isNotEmpty())
            }
        })

        binding.clearBTN.throttleClick {
            binding.titleET.text.clear()
        }

        // Cancelling first makes the latest focus state win: losing focus within 280 ms of gaining
        // it stops the pending show, and only the 100 ms hide runs.
        binding.titleET.setOnFocusChangeListener { _, hasFocus ->
            focusJob?.cancel()
            if (hasFocus) {
                // Running in the view lifecycle scope ends the delayed jobs when the view is
                // destroyed.
                focusJob = viewLifecycleOwner.lifecycleScope.launch {
                    delay(280)
                    binding.confirmBTN.visible()
                }
            } else {
                focusJob = viewLifecycleOwner.lifecycleScope.launch {
                    delay(100)
                    binding.confirmBTN.gone()
                }
            }
        }

        binding.confirmBTN.throttleClick {
            // Sends the raw field text, with no trimming or reformatting.
            viewModel.followSummaries(binding.titleET.text.toString())
        }
    }

    /**
     * Opens the system share chooser with a plain-text invite link, and is reached only from the
     * no-result dialog.
     */
    private fun sharedLink() {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, "https://share.example/invite")
        startActivity(Intent.createChooser(intent, "친구초대하기"))
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // The collectors run only while the fragment is at least STARTED and are restarted on
            // each return to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // With collectLatest, a newer result cancels handling of the previous one.
                    viewModel.followSummaries.collectLatest {
                        when (it) {
                            is BaseResource.Success -> {
                                // Only the first summary is used, and its nickname is stored on
                                // the view model before the dialog is built.
                                if (!it.success?.summaries.isNullOrEmpty()) {
                                    viewModel._nickname =
                                        it.success?.summaries?.first()?.userNickname.toString()
                                    FollowDialog.showAddFollowDialog(
                                        requireContext(),
                                        viewModel._nickname,
                                        it.success?.summaries?.first()?.profileImageUrl ?: ""
                                    ) {
                                        // Follows the user of that first summary when the dialog's
                                        // action is chosen.
                                        viewModel.follow(it.success?.summaries?.first()?.userIdx!!)
                                    }
                                } else {
                                    // Null or empty summaries open the invite dialog, whose action
                                    // button starts the share.
                                    DialogUtil.showSelectDialog(
                                        requireContext(), "앗! 검색 결과가 없어요.",
                                        null, "아래 버튼을 눌러 친구를 초대할까요?",
                                        null, "초대",
                                        {
                                            sharedLink()
                                        }
                                    )
                                }
                            }
                            else -> {
                            }
                        }

                    }
                }

                launch {
                    viewModel.follow.collectLatest {
                        when (it) {
                            is BaseResource.Success -> {
                                // A true success flag returns to the previous screen. A false one
                                // shows the server's fail reason in a single-button dialog.
                                if (it.success?.success!!) {
                                    findNavController().popBackStack()
                                } else {
                                    DialogUtil.showSingleDialog(requireContext(), it.success?.failReason)
                                }
                            }
                            else -> {

                            }
                        }

                    }
                }

                launch {
                    // Shows the shared loading dialog while the flag is true and dismisses it when
                    // the flag is false.
                    viewModel.loading.collect {
                        if (it) {
                            loading.show()
                        } else {
                            loading.dismiss()
                        }
                    }
                }

            }
        }
    }
}
