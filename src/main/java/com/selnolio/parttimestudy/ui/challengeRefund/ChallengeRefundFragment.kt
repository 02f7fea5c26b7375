/*
 * Settles a finished challenge in three steps that run through ChallengeRefundViewModel.
 * refundInfo fills in the summary and the achievement calendar. The refund button asks the view
 * model to start; pendingFilmingCheck then decides whether challengeRefund is called. A successful
 * refund leads on to the completion screen with its returnId. Every step reports its errors in a
 * single dialog, and only a refundInfo error leaves the screen.
 */
package com.selnolio.parttimestudy.ui.challengeRefund

import android.app.Dialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentChallengeRefundBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.conversionOneWeek
import com.selnolio.parttimestudy.util.conversionTwoWeek
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toRest
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.entity.ChallengeGroups
import com.valtavia.parttimestudy.entity.ChallengeType
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Settles a finished challenge: its final achievement on a calendar, the deposit and prize it returns,
 * and the refund itself once no filming of it waits for its check.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChallengeRefundFragment :
    Hilt_ChallengeRefundFragment<FragmentChallengeRefundBinding>(FragmentChallengeRefundBinding::inflate) {

    /**
     * Scoped to this fragment; it holds the results the collectors below react to.
     */
    private val viewModel: ChallengeRefundViewModel by viewModels()

    override fun setView() {
        binding.toolbar.title.text = "환급받기"
        binding.toolbar.leftIV.apply {
            visible()
            throttleClick { findNavController().popBackStack() }
        }
        // The refund itself is only started from the pendingFilmingCheck collector, never directly
        // from this button.
        binding.refundBTN.throttleClick { viewModel.challengeRefundId(requireContext()) }
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.refundInfo.collect { result ->
                        when (result) {
                            is BaseResource.Success -> result.success?.let { info ->
                                binding.titleTV.text = info.name
                                // The percentage is shown as given, e.g. 85 becomes "85%".
                                binding.achievementTV.text = "${info.totalAchievementPercentage}%"
                                // toRest formats the amount, and "원" is appended to it.
                                binding.depositTV.text = info.depositAmount.toRest() + "원"
                                binding.returnDepositTV.text = info.returnDepositAmount.toRest() + "원"
                                binding.returnPrizeTV.text = info.returnPrizeAmount.toRest() + "원"
                                // With no schedules the calendar is left as it was, since first
                                // and last below need at least one element.
                                val schedules = info.challengerSchedules
                                if (schedules.isNotEmpty()) {
                                    val first = schedules.first().startedAt
                                    // Weekend types get one week of dates and every other type
                                    // gets two, counted from the first schedule's start. valueOf
                                    // throws for a type name missing from ChallengeType.
                                    val dates = if (ChallengeGroups.weekendTypes.contains(ChallengeType.valueOf(info.challengeType)))
                                        conversionOneWeek(first) else conversionTwoWeek(first)
                                    // Pairs each date with the first schedule whose start, parsed
                                    // to "yyyy-MM-dd", is equal to it. A date without a schedule
                                    // gets null, which gives the adapter its empty days.
                                    val calendar = dates.map { date ->
                                        date to schedules.firstOrNull { DateTimeUtil.dateTimeParse(it.startedAt, "yyyy-MM-dd") == date }
                                    }
                                    // The Triple carries the first, middle and last schedule
                                    // start. The middle is index size / 2, so 14 schedules give
                                    // index 7 and 5 give index 2.
                                    binding.calendarRecycler.adapter = RefundCalendarWeekAdapter(
                                        info.totalAchievementPercentage, info.challengeType,
                                        Triple(first, schedules[schedules.size / 2].startedAt, schedules.last().startedAt)
                                    ).apply { submitList(calendar) }
                                }
                            }
                            is BaseResource.Error -> DialogUtil.showSingleDialog(
                                requireContext(), result.error?.message, listener = { findNavController().popBackStack() }
                            )
                            is BaseResource.Loading -> {}
                        }
                    }
                }
                // Runs the refund only on an answer that reports no pending filming. An error only
                // shows its message, so the user may press the button again.
                launch {
                    viewModel.pendingFilmingCheck.collect { result ->
                        when (result) {
                            // A filming still waiting for its check may raise the achievement, so
                            // the refund waits for it.
                            is BaseResource.Success -> if (result.success?.hasPendingFilming == true) {
                                // The refund is not started here; the user has to come back once
                                // the check is done.
                                DialogUtil.showSingleDialog(
                                    requireContext(),
                                    "인증 확인 중인 영상이 있어요",
                                    description = "확인이 끝난 뒤에 환급받을 수 있어요."
                                )
                            } else {
                                // Starts the actual refund, whose answer arrives in the refund
                                // collector below.
                                viewModel.challengeRefund()
                            }
                            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), result.error?.message)
                            is BaseResource.Loading -> {}
                        }
                    }
                }
                // Only a success carrying data navigates; the completion screen is given the
                // refund's returnId.
                launch {
                    viewModel.refund.collect { result ->
                        when (result) {
                            is BaseResource.Success -> result.success?.let {
                                // safeNavigate is used because the collector can fire again when
                                // the view returns to STARTED.
                                NavigationUtil.safeNavigate(
                                    findNavController(),
                                    ChallengeRefundFragmentDirections.actionChallengeRefundFragmentToRefundCompleteFragment(it.returnId)
                                )
                            }
                            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), result.error?.message)
                            is BaseResource.Loading -> {}
                        }
                    }
                }
                // Follows the view model's loading flag. The dialog comes from the base fragment
                // and is only shown and dismissed here.
                launch {
                    viewModel.loading.collect { if (it) loading.show() else loading.dismiss() }
                }
            }
        }
    }
}
