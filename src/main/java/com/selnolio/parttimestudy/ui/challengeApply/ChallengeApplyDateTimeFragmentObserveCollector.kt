/*
 * Turns each challenge-detail emission into setup for the date-time apply screen. On success it
 * stores the raw challenge type on the view model, parses it, and picks a setup by type. Grouped
 * types, ordinal 56 and ordinals 0 to 2 get the available date and calendar title, with a confirm
 * button that navigates onward. Ordinal 52 fills in a schedule for every day in a range. All other
 * types go to the fragment's directType. Errors show a single dialog, and loading is ignored. The
 * collector holds only the fragment and reaches the view model, binding and dialog through it.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import androidx.navigation.fragment.findNavController

import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.data.ChallengeDetailInfoData
import com.valtavia.parttimestudy.data.ChallengeSchedules
import com.valtavia.parttimestudy.entity.ChallengeGroups
import com.valtavia.parttimestudy.entity.ChallengeType
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import java.time.temporal.ChronoUnit

import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeApplyDateTimeFragmentObserveCollector(
    private val fragment: ChallengeApplyDateTimeFragment,
) : FlowCollector<BaseResource<ChallengeDetailInfoData>> {
    /**
     * A Success whose payload is null does nothing.
     */
    override suspend fun emit(value: BaseResource<ChallengeDetailInfoData>) {
        when (value) {
            is BaseResource.Success -> value.success?.let { success ->
                val challengeType = success.challengeType
                fragment.viewModel.type = challengeType
                // valueOf throws IllegalArgumentException for a string that names no ChallengeType
                // constant. That ends this emit after the raw string has already been stored on
                // the view model.
                val type = ChallengeType.valueOf(challengeType)
                // types outside the groups are matched by their position in ChallengeType
                when {
                    // Membership in any of the five groups, or ordinal 56, selects the shared
                    // calendar setup. Only in this branch can the confirm button lead to web
                    // apply.
                    type in ChallengeGroups.wantDayTypes || type in ChallengeGroups.wakeUpTypes ||
                    type in ChallengeGroups.threeDayTypes || type in ChallengeGroups.sevenDayTypes ||
                    type in ChallengeGroups.timeOfDayTypes || type.ordinal == 56
                    -> {
                        fragment.hookMessage(value.success)
                        fragment.viewModel.availableDateSetting(value.success?.availableDate!!)
                        fragment.binding.root.visible()
                        fragment.binding.calendarTitle.text =
                            value.success?.availableDate?.let { availableDate ->
                                DateTimeUtil.dateParse(availableDate,
                                    "yyyy년 MM월",
                                )
                            }
                        // The handler reads the view model's schedules when the button is clicked,
                        // not at emit time, so dates chosen after this emission are the ones sent.
                        fragment.binding.confirmBTN.throttleClick {
                            // Only the exact string WITHOUT_DEPOSIT goes to web apply, with the
                            // applyDataSet result. Every other type goes to the deposit screen
                            // with a null third argument.
                            val destination =
                                when (challengeType) {
                                    "WITHOUT_DEPOSIT" -> ChallengeApplyDateTimeFragmentDirections.actionGlobalWebApplyFragment(
                                        fragment.viewModel.applyDataSet(value.success?.id!!,
                                            value.success?.challengeType!!))
                                    else -> ChallengeApplyDateTimeFragmentDirections.actionChallengeApplyDateTimeFragmentToChallengeApplyDepositFragment(value.success?.id!!,
                                        fragment.viewModel.scheduleDistinct().toTypedArray(),
                                        null)
                                }
                            NavigationUtil.safeNavigate(fragment.findNavController(), destination)
                        }
                    }
                    else -> {
                        when (type.ordinal) {
                            0, 1, 2 -> {
                                fragment.hookMessage(value.success)
                                fragment.viewModel.availableDateSetting(value.success?.availableDate!!)
                                fragment.binding.root.visible()
                                fragment.binding.calendarTitle.text =
                                    value.success?.availableDate?.let { availableDate ->
                                        DateTimeUtil.dateParse(availableDate,
                                            "yyyy년 MM월",
                                        )
                                    }
                                // Among ordinals 0 to 2, only CHOSIM_STUDY_CAFE_ONE_DAY_TWO_HOUR
                                // hides the hint box and preselects a schedule: the available date
                                // with value 2. The others add no schedule here.
                                when (ChallengeType.valueOf(challengeType)) {
                                    ChallengeType.CHOSIM_STUDY_CAFE_ONE_DAY_TWO_HOUR -> {
                                        fragment.binding.hintBoxLayout.gone()
                                        fragment.viewModel.scheduleAdd(ChallengeSchedules(value.success?.availableDate.toString(),
                                            2))
                                    }
                                    else -> Unit
                                }
                                // Only this branch passes the view model's current cafeData value,
                                // which is also read at click time.
                                fragment.binding.confirmBTN.throttleClick {
                                    NavigationUtil.safeNavigate(fragment.findNavController(),
                                        ChallengeApplyDateTimeFragmentDirections.actionChallengeApplyDateTimeFragmentToChallengeApplyDepositFragment(
                                            value.success?.id!!,
                                            fragment.viewModel.scheduleDistinct().toTypedArray(),
                                            fragment.viewModel.cafeData.value))
                                }
                            }
                            // This branch builds the schedule itself rather than taking picks. It
                            // runs from the later of availableDate and the startedAt date through
                            // the adjusted endedAt date, and calls hookMessage only after the
                            // range is built.
                            52 -> {
                                fragment.viewModel.availableDateSetting(value.success?.availableDate!!)
                                fragment.binding.root.visible()
                                fragment.binding.hintBoxLayout.gone()
                                fragment.binding.calendarTitle.text =
                                    value.success?.availableDate?.let { availableDate ->
                                        DateTimeUtil.dateParse(availableDate,
                                            "yyyy년 MM월")
                                    }
                                val startDate = DateTimeUtil.convertDate(value.success?.availableDate!!)
                                val openDate =
                                    DateTimeUtil.convertDateTime(value.success?.startedAt!!)
                                        .toLocalDate()
                                // Taking three hours off before reading the date makes an end time
                                // before 03:00 count toward the previous day. For example, an end
                                // at 01:00 yields the prior date.
                                val endDate =
                                    DateTimeUtil.convertDateTime(value.success?.endedAt!!).minusHours(3)
                                        .toLocalDate()
                                val selectedStartDate =
                                    if (startDate.isAfter(openDate)) startDate else openDate

                                // The range includes both ends. With selectedStartDate on day D
                                // and endDate on D+3, between is 3, so 0..3 gives the four dates D
                                // to D+3, each with value 1. An endDate before the start gives an
                                // empty list.
                                ChronoUnit.DAYS.between(selectedStartDate, endDate).let { between ->
                                    (0L..between).map { selectedStartDate.plusDays(it) }
                                }.let {
                                    fragment.hookMessage(value.success)
                                    fragment.viewModel.scheduleAddThree(it.map { date ->
                                        ChallengeSchedules(date.toString(),
                                            1)
                                    })
                                }

                                fragment.binding.confirmBTN.throttleClick {
                                    NavigationUtil.safeNavigate(fragment.findNavController(),
                                        ChallengeApplyDateTimeFragmentDirections.actionChallengeApplyDateTimeFragmentToChallengeApplyDepositFragment(
                                            value.success?.id!!,
                                            fragment.viewModel.scheduleDistinct().toTypedArray(),
                                            null))
                                }
                            }
                            else -> {
                                // Remaining types are handed to the fragment's directType. This
                                // collector changes no views for them.
                                fragment.directType(value.success!!)
                            }
                        }
                    }
                }
            }

            is BaseResource.Error -> {
                // Any earlier dialog is dismissed first, so a repeated error replaces it rather
                // than stacking. The message shown may be null when the error or its message is
                // absent.
                fragment.dialog?.dismiss()
                // The dialog's listener calls NavigationUtil.safeBackStack with this screen's
                // destination id.
                fragment.dialog = DialogUtil.showSingleDialog(fragment.requireContext(),
                    value.error?.message,
                    null,
                    null,
                    null,
                    listener = {
                        NavigationUtil.safeBackStack(fragment.findNavController(),
                            R.id.challengeApplyDateTimeFragment)
                    },
                    image = false,
                )
            }
            is BaseResource.Loading -> Unit
        }
    }
}
