package com.selnolio.parttimestudy.ui.mypage.deposit

import android.app.Dialog
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentDepositWithdrawBinding
import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toRest
import com.selnolio.parttimestudy.util.toRestInt
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_DepositWithdrawFragment from this annotation, and the fragment extends it so
 * that BaseFragment still supplies the binding inflation and the setView and observe hooks.
 */
@AndroidEntryPoint(BaseFragment::class)
class DepositWithdrawFragment :
    Hilt_DepositWithdrawFragment<FragmentDepositWithdrawBinding>(FragmentDepositWithdrawBinding::inflate) {

    /**
     * The view model is scoped to this fragment, so the entered amount and the held deposit last
     * only as long as this screen.
     */
    val viewModel by viewModels<DepositWithdrawViewModel>()

    override fun onResume() {
        super.onResume()
        // The screen event is logged on every resume, so returning from the list screen or from
        // the background counts again.
        AnalyticsEvent.analyticsScreenEvent(requireContext(), "deposit_input_view")
    }

    override fun setView() {
        binding.apply {
            toolbar.apply {
                title.text = "출금하기"
                leftIV.visible()
                leftIV.throttleClick {
                    findNavController().popBackStack()
                }
            }
            // The colour span covers character indices 4 up to but not including 14 of this
            // literal, so editing the sentence means moving both bounds.
            withdrawTitle.text = SpannableStringBuilder("출금은 결제 건의\n결제취소로 진행돼요").apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.purple_50
                        )
                    ),
                    4,
                    14,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }

            // Typed text goes through toRestInt into the view model, and the deposit collector in
            // observe writes the formatted amount back into this same field.
            depositET.addTextChangedListener(object : TextWatcher {
                var currentText = ""
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    if(currentText != s) {
                        // Detached so the formatted amount written back doesn't re-trigger this watcher
                        depositET.removeTextChangedListener(this)
                        val amount = s.toString().toRestInt()
                        // The view model now holds the parsed amount, and that value is what the
                        // withdraw button later sends to the list screen.
                        viewModel.depositSet(amount)
                        depositET.addTextChangedListener(this)
                    }
                    // The button state is checked again on every text change, because clearing the
                    // field must disable it even when the checkbox stays ticked.
                    withdrawBTN.isEnabled = enabledButton()
                }

                override fun afterTextChanged(p0: Editable?) {

                }
            })

            // Ticking or unticking the checkbox does not change the text, so the same enable check
            // has to run here too.
            checkbox.throttleClick {
                withdrawBTN.isEnabled = enabledButton()
            }

            withdrawBTN.throttleClick {
                // The amount is read from the view model rather than from the field, because the
                // field holds the formatted text with the suffix.
                val amount = viewModel.deposit.value
                DialogUtil.showAutoImageDialog(
                    requireContext(),
                    "총 ${amount.toRest()}원 만큼\n취소할 결제 내역을 불러올게요 :)",
                    "총 ${amount.toRest()}원"
                ) {
                    // Navigation runs only from the dialog's callback, and it passes the amount so
                    // the next screen can load payments that add up to it.
                    NavigationUtil.safeNavigate(
                        findNavController(),
                        DepositWithdrawFragmentDirections.actionDepositWithdrawFragmentToDepositWithdrawListFragment(amount)
                        )
                }
            }
        }
    }

    /**
     * The button is enabled only when the field has text and the checkbox is checked, and an empty
     * field fails first.
     */
    private fun enabledButton(): Boolean {
        if(binding.depositET.text.isEmpty()) {
            return false
        }
        if(!binding.checkbox.isChecked) {
            return false
        }
        return true
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // The collectors start at STARTED and are cancelled when the view stops, so the UI is
            // not updated while the screen is off.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.userDeposit.collect {
                        binding.depositTV.text = "보유 보증금 ${it.toRest()}원"
                    }
                }
                launch {
                    viewModel.deposit.collect {
                        // Only positive amounts are written back, so zero or a cleared field stays
                        // as the user typed it instead of showing a zero amount.
                        if(it > 0) {
                            val text = "${it.toRest()}"
                            binding.depositET.setText("${text}원")
                            // The cursor sits at the end of the number, just before the suffix; a
                            // 5-character text puts it at index 5.
                            binding.depositET.setSelection(text.length)
                        }
                    }
                }
                launch {
                    // The loading flag drives the dialog that BaseFragment passes in, showing it
                    // while true and dismissing it when false.
                    viewModel.loading.collect {
                        if(it) {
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
