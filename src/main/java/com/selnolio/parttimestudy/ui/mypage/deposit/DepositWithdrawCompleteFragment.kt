/*
 * Shows the screen confirming a deposit withdrawal request, with a fixed refund-timing note and
 * the withdrawal details taken from the view model. setView fills the static parts: the toolbar
 * title, the confirm button that pops back, and a partly styled notice. observe collects two view
 * model streams while the view is at least STARTED: the deposit detail result, which fills the
 * title, the history list and the receipt button, and a loading flag that shows or hides the given
 * dialog.
 */
package com.selnolio.parttimestudy.ui.mypage.deposit

import android.app.Dialog
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TypefaceSpan
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentDepositWithdrawCompleteBinding
import com.selnolio.parttimestudy.ui.mypage.deposit.dialog.BottomDialog
import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toRest
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class DepositWithdrawCompleteFragment: Hilt_DepositWithdrawCompleteFragment<FragmentDepositWithdrawCompleteBinding>(FragmentDepositWithdrawCompleteBinding::inflate) {
    private val viewModel: DepositWithdrawCompleteViewModel by viewModels()
    /**
     * Holds the receipt bottom dialog currently shown, so that a later tap can dismiss it before
     * opening a new one.
     */
    private var dialog: Dialog? = null

    override fun onResume() {
        super.onResume()
        AnalyticsEvent.analyticsScreenEvent(requireContext(), "deposit_withdraw_complete_view")
    }

    override fun setView() {
        binding.toolbar.title.text = "신청완료"
        binding.confirmBTN.throttleClick {
            findNavController().popBackStack()
        }

        // 텍스트 일부 스타일 지정
        val txt = "*결제 취소는 카드사에 따라\n1~5일 정도 소요돼요!\n자세한 환불일정은 카드사에 문의해주세요 :)"
        // The searched phrase appears word for word in txt, so indexOf returns its real offset
        // rather than -1.
        val indexStart = txt.indexOf("자세한 환불일정은 카드사")
        // The end is exclusive: start plus the phrase length, so the span covers exactly that
        // phrase.
        val indexEnd = indexStart+"자세한 환불일정은 카드사".length

        binding.withdrawMessageTitle.text =
            SpannableStringBuilder(txt).apply {
                ResourcesCompat.getFont(requireContext(), R.font.pretendard_medium)?.let {
                    // The TypefaceSpan constructor that takes a Typeface needs API 28, so on older
                    // devices the notice stays unstyled.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        setSpan(
                            TypefaceSpan(it),
                            indexStart,
                            indexEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // Collection runs only while the view lifecycle is at least STARTED; it is cancelled
            // below that state and started again when the view returns to STARTED.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                //예치금 상세 내역 데이터 관찰
                launch {
                    // collectLatest cancels handling of an older value as soon as a newer one
                    // arrives.
                    viewModel.depositDetail.collectLatest {
                        when (it) {
                            is BaseResource.Loading -> {
                            }
                            is BaseResource.Success -> {
                                // Sums cancelAmount over every history entry, so amounts 3000 and
                                // 2000 give 5000; the result is null when success or cancelHistory
                                // is null.
                                val cancelSum = it.success?.cancelHistory?.sumOf { it.cancelAmount }
                                val txt = "보증금에서 총 ${cancelSum?.toRest()}원\n출금 신청되었어요!"
                                val cancelSumTxt = "보증금에서 총 ${cancelSum?.toRest()}원"
                                // txt begins with cancelSumTxt, so a span from 0 to its length
                                // makes only the first line bold.
                                binding.withdrawTitle.text = SpannableStringBuilder(txt).apply {
                                    ResourcesCompat.getFont(requireContext(), R.font.pretendard_bold)?.let {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                            setSpan(
                                                TypefaceSpan(it),
                                                0,
                                                cancelSumTxt.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                    }
                                }

                                // A new adapter is built for each Success value and then receives
                                // the full history list.
                                val adapter = DepositWithdrawCompleteListAdapter()
                                binding.withdrawRecyclerView.adapter = adapter
                                adapter.submitList(it.success?.cancelHistory)

                                // The click handler is set again on each Success and keeps a
                                // reference to that result for the receipt dialog.
                                binding.receiptBTN.throttleClick {
                                    dialog?.dismiss()
                                    dialog = BottomDialog.showDepositWithdrawBottomDialog(requireContext(), it.success!!)
                                    dialog?.show()
                                }
                            }
                            is BaseResource.Error -> {
                                // Errors appear only in a single-button dialog showing the error
                                // message.
                                DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                            }
                        }
                    }
                }
                launch {
                    // The loading flag alone decides whether the loading dialog is shown or
                    // dismissed.
                    viewModel.loading.collect {
                        if (it) loading.show()
                        else loading.dismiss()
                    }
                }

            }
        }

    }


}
