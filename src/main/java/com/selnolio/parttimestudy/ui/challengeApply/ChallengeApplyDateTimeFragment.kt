/*
 * Lets the user pick dates and hours for a challenge and passes the resulting schedule list to the
 * deposit screen. The view model holds the challenge type and the schedule list. The calendar
 * methods build week rows from its date lists, and their adapter callbacks change the list through
 * scheduleAdd, scheduleAddThree, scheduleRemove and scheduleRemoveAll. directType skips the
 * calendar for fixed-date types by building schedules and navigating at once, while viewCalendar
 * shows an existing schedule read-only. hookMessage fills the hint list for the current type, and
 * both the back button and the toolbar arrow go through a confirmation dialog before leaving.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import android.app.Dialog
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.databinding.FragmentChallengeApplyDateTimeBinding
import com.selnolio.parttimestudy.ui.challengeApply.dialog.BottomDialog
import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.ChallengeDetailInfoData
import com.valtavia.parttimestudy.data.ChallengeSchedules
import com.valtavia.parttimestudy.entity.ChallengeGroups
import com.valtavia.parttimestudy.entity.ChallengeType
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.floor
import kotlinx.coroutines.launch

/**
 * The base class is named in the annotation and the class extends the generated Hilt_ class, which
 * receives the binding's inflate reference.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChallengeApplyDateTimeFragment :
    Hilt_ChallengeApplyDateTimeFragment<FragmentChallengeApplyDateTimeBinding>(FragmentChallengeApplyDateTimeBinding::inflate) {

    /**
     * Tracks whether the snack bar is shown or fading in, so fadeInHeader and fadeOutHeader each
     * start an animation only when the state actually changes.
     */
    private var isHeaderVisible = false
    internal val viewModel: ChallengeApplyDateTimeViewModel by viewModels()
    /**
     * Held so that onDestroyView can dismiss it.
     */
    var dialog: Dialog? = null

    /**
     * Enabled from creation, so once setView registers it, every system back press goes through
     * the confirmation dialog instead of popping the screen directly.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backStackDialog()
        }
    }

    override fun observe(loading: Dialog) {
        // Launched in the fragment's scope but repeated on the view lifecycle, so loading state is
        // collected only while the view is at least started, and collection restarts each time the
        // view returns to that state.
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeLoadingState(loading)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen event on every resume, including returns from the background, not only on
        // first display.
        AnalyticsEvent.analyticsScreenEvent(requireContext(), "apply_date_time_view")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the held dialog, if any, when the view is destroyed, so it does not stay
        // attached to a view that is gone.
        dialog?.dismiss()
    }

    override fun setView() {
        // Registered with the fragment as lifecycle owner, so the callback acts only while the
        // fragment is at least started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        binding.toolbar.apply {
            title.text = "신청하기"
            leftIV.apply {
                visible()
            }.throttleClick {
                backStackDialog()
            }
        }

        // The cancel button, the hint box itself and any tap on the root all just hide the hint
        // box; nothing here shows it again.
        binding.hintBoxCancelBTN.throttleClick {
            binding.hintBoxLayout.gone()
        }

        binding.hintBoxLayout.throttleClick {
            binding.hintBoxLayout.gone()
        }

        binding.root.throttleClick {
            binding.hintBoxLayout.gone()
        }
    }

    private fun backStackDialog() {
        // Confirming sets the apply_special preference to true and pops the back stack; the other
        // button is labelled to continue applying.
        DialogUtil.showSelectDialog(requireContext(),
            title = "앗, 결심한 마음을\n다음으로 미루겠어요?",
            buttonText = "다음에 신청",
            listener = {
                SharedPreferenceModule(requireContext()).setBoolean("apply_special", true)
                findNavController().popBackStack()
            },
            cancelButtonText = "계속 신청",
            image = false
        )
    }

    /**
     * Used for types whose dates are fixed. It hides the whole screen, adds schedules built from
     * the challenge's availableDate, then goes straight to the deposit screen. A type that matches
     * no branch still navigates, carrying whatever schedules the view model already held.
     */
    internal fun directType(it: ChallengeDetailInfoData) {
        binding.root.gone()
        // Matches on the raw challengeType string rather than the ChallengeType enum, so every
        // weekday variant has to be listed by name.
        when (it.challengeType) {
            //1시간
            "ONE_DAY_ONE_HOUR_MON", "ONE_DAY_ONE_HOUR_TUE", "ONE_DAY_ONE_HOUR_WED", "ONE_DAY_ONE_HOUR_THUR", "ONE_DAY_ONE_HOUR_FRI", "ONE_DAY_ONE_HOUR_SAT", "ONE_DAY_ONE_HOUR_SUN" -> {
                // One-hour day types book a single entry of 1 hour on availableDate; the two-hour
                // types below do the same with 2.
                viewModel.scheduleAdd(
                    ChallengeSchedules(
                        applyDate = it.availableDate,
                        hours = 1
                    )
                )
            }

            //2시간
            "ONE_DAY_TWO_HOUR_MON", "ONE_DAY_TWO_HOUR_TUE", "ONE_DAY_TWO_HOUR_WED", "ONE_DAY_TWO_HOUR_THUR", "ONE_DAY_TWO_HOUR_FRI", "ONE_DAY_TWO_HOUR_SAT", "ONE_DAY_TWO_HOUR_SUN" -> {
                viewModel.scheduleAdd(
                    ChallengeSchedules(
                        applyDate = it.availableDate,
                        hours = 2
                    )
                )
            }

            //word, phrase
            "ONE_DAY_ENGLISH_WORD_MON",
            "ONE_DAY_ENGLISH_PHRASE_MON",
            "ONE_DAY_ENGLISH_WORD_TUE",
            "ONE_DAY_ENGLISH_PHRASE_TUE",
            "ONE_DAY_ENGLISH_WORD_WED",
            "ONE_DAY_ENGLISH_PHRASE_WED",
            "ONE_DAY_ENGLISH_WORD_THUR",
            "ONE_DAY_ENGLISH_PHRASE_THUR",
            "ONE_DAY_ENGLISH_WORD_FRI",
            "ONE_DAY_ENGLISH_PHRASE_FRI",
            "ONE_DAY_ENGLISH_WORD_SAT",
            "ONE_DAY_ENGLISH_PHRASE_SAT",
            "ONE_DAY_ENGLISH_WORD_SUN",
            "ONE_DAY_ENGLISH_PHRASE_SUN" -> {
                // Word and phrase types book 0 hours. The unit count comes from examNum and
                // becomes null when examNum has no value.
                viewModel.scheduleAdd(
                    ChallengeSchedules(
                        applyDate = it.availableDate,
                        hours = 0,
                        applyUnit = viewModel.examNum.value?.toInt()
                    )
                )
            }

            "WEEKEND_5H", "WEEKEND_10H", "WEEKEND_20H", "WEEKEND_30H" -> {
                // Weekend types book the same hours on availableDate and on the following day. For
                // example, WEEKEND_10H adds 10 hours on each of two consecutive days.
                val time = when (it.challengeType) {
                    "WEEKEND_5H" -> 5
                    "WEEKEND_10H" -> 10
                    "WEEKEND_20H" -> 20
                    "WEEKEND_30H" -> 30
                    else -> 0
                }
                viewModel.scheduleAdd(
                    ChallengeSchedules(
                        applyDate = it.availableDate,
                        hours = time
                    )
                )
                viewModel.scheduleAdd(
                    ChallengeSchedules(
                        applyDate = DateTimeUtil.convertDate(it.availableDate)
                            .plusDays(1).toString(),
                        hours = time
                    )
                )
            }
        }

        // Sends the challenge id, the de-duplicated schedule list as an array, and null as the
        // third argument through NavigationUtil.safeNavigate.
        NavigationUtil.safeNavigate(findNavController(),
            ChallengeApplyDateTimeFragmentDirections.actionChallengeApplyDateTimeFragmentToChallengeApplyDepositFragment(
                it.id,
                viewModel.scheduleDistinct().toTypedArray(),
                null
            )
        )
    }

    //힌트 문구
    internal fun hookMessage(it: ChallengeDetailInfoData?) {
        // Collects the hint lines for the current type, which are then shown in
        // informationRecyclerView.
        val message = ArrayList<String>()
        // Group checks are tried in order before the single types; a type that matches nothing
        // leaves the list empty.
        when (ChallengeType.valueOf(it?.challengeType ?: "")) {
            in ChallengeGroups.wantDayTypes -> {
                message.add("최대 7일까지 신청 할 수 있어요!")
                message.add("참여일 수가 많을 수록 환급률이 높아져요!")
                message.add("참여자들은 10시간을 가장 많이 목표로 설정했어요!")
                // Only the want-day and time-of-day groups also call viewModel.callAsset.
                viewModel.callAsset()
            }

            in ChallengeGroups.timeOfDayTypes -> {
                message.add("최대 7일까지 신청 할 수 있어요!")
                message.add("참여일 수가 많을 수록 환급률이 높아져요!")
                message.add("참여자들은 3시간을 가장 많이 목표로 설정했어요!")
                viewModel.callAsset()
            }

            in ChallengeGroups.wakeUpTypes -> {
                message.add("최대 7일까지 신청 할 수 있어요!")
                message.add("참여자들은 6시 ~ 7시 기상을 가장 많이 목표로 설정했어요!")
            }

            in ChallengeGroups.threeDayTypes -> {
                // The target hours come from viewModel.type, not from the argument. For example,
                // THREE_DAY_20H shows 20, and any other name shows 0.
                val time = when (viewModel.type) {
                    "THREE_DAY_10H" -> 10
                    "THREE_DAY_20H" -> 20
                    "THREE_DAY_30H" -> 30
                    "THREE_DAY_50H" -> 50
                    else -> 0
                }
                message.add("시작일을 선택하면 연속된 3일이 설정되어요")
                message.add("설정된 일정을 터치하면 시작일을 재선택할 수 있어요!")
                message.add("목표시간은 ${time}시간으로 자동 반영되어요")
            }

            in ChallengeGroups.sevenDayTypes -> {
                // Same lookup for the seven-day group, mapping SEVEN_DAY_40H to 40 and any
                // unlisted name to 0.
                val time = when (viewModel.type) {
                    "SEVEN_DAY_100H" -> 100
                    "SEVEN_DAY_20H" -> 20
                    "SEVEN_DAY_40H" -> 40
                    "SEVEN_DAY_70H" -> 70
                    else -> 0
                }
                message.add("시작일을 선택하면 연속된 7일이 설정되어요")
                message.add("설정된 일정을 터치하면 시작일을 재선택할 수 있어요!")
                message.add("목표시간은 ${time}시간으로 자동 반영되어요")
            }

            ChallengeType.WITHOUT_DEPOSIT -> {
                message.add("최대 7일까지 신청 할 수 있어요!")
                message.add("참여자들은 4시간을 가장 많이 목표로 설정했어요!")
            }

            ChallengeType.INFLUENCER -> {
                // Challenge 48 states a two-hour daily requirement and every other influencer
                // challenge states one hour. Both show the last day as the day before endedAt,
                // formatted as month and day.
                if (it != null && it.id == 48) {
                    message.add(
                        "${
                            DateTimeUtil.convertDateTime(it.endedAt).minusDays(1)
                                ?.let { it1 ->
                                    DateTimeUtil.dateTimeParse(
                                        it1, "M월 d일"
                                    )
                                }
                        }까지 참여하는 일정이에요"
                    )
                    message.add("이 기간 동안 매일 2시간 이상씩 공부해야해요!")
                } else {
                    // Null-safe chain: if the argument or its endedAt is null, the interpolated
                    // date prints as the text null.
                    message.add(
                        "${
                            it?.endedAt?.let { endedAt -> DateTimeUtil.convertDateTime(endedAt) }
                                ?.minusDays(1)
                                ?.let { it1 ->
                                    DateTimeUtil.dateTimeParse(
                                        it1, "M월 d일"
                                    )
                                }
                        }까지 참여하는 일정이에요"
                    )
                    message.add("이 기간 동안 매일 1시간 이상씩 공부해야해요!")
                }
            }

            ChallengeType.CHOSIM_STUDY_CAFE_SEVEN_DAY_20H -> {
                message.add("시작일을 선택하면 연속된 7일이 설정되어요")
                message.add("설정된 일정을 터치하면 시작일을 재선택할 수 있어요!")
                message.add("목표시간은 20시간으로 자동 반영되어요")
            }

            ChallengeType.CHOSIM_STUDY_CAFE_ONE_DAY_TWO_HOUR -> {
                message.add("오늘 딱 2시간만 공부하는 챌린지에요!")
                message.add("오늘 날짜를 확인하고 다음 버튼을 눌러주세요.")
            }

            ChallengeType.CHOSIM_STUDY_CAFE_THREE_DAY_EVERY_ONE_HOUR -> {
                message.add("시작일을 선택하면 연속된 3일이 설정되어요")
                message.add("설정된 일정을 터치하면 시작일을 재선택할 수 있어요!")
                message.add("이 기간 동안 매일 1시간 이상씩 공부해야해요!")
            }

            else -> {}
        }

        // Creates a new adapter on each call and hands it the full list; an empty list leaves the
        // hint area blank.
        binding.informationRecyclerView.apply {
            adapter = ChallengeApplyInformationAdapter().also { adapter ->
                adapter.submitList(message)
            }
        }
    }

    /**
     * Draws the week for three-day types and books three consecutive days starting from the picked
     * date.
     */
    internal fun threeDayCalendar(schedule: List<ChallengeSchedules>) {
        val weekCalendar = ArrayList<Triple<String, Boolean, ChallengeSchedules?>>()
        // If any existing schedule falls outside the weekCalendarSetting dates, the rows come from
        // weekThreeCalendarSetting instead.
        val included = schedule.any { it.applyDate !in viewModel.weekCalendarSetting() }

        val calendar = if (included) {
            viewModel.weekThreeCalendarSetting()
        } else {
            viewModel.weekCalendarSetting()
        }

        // Each row holds a date, whether that date is in weekAvailableSetting (its selectable
        // flag), and the schedule booked on it or null. weekAvailableSetting is called once per
        // date.
        calendar.forEach {
            val button = viewModel.weekAvailableSetting().contains(it)
            val schedule = schedule.firstOrNull { date -> date.applyDate == it }
            weekCalendar.add(Triple(it, button, schedule))
        }

        val time = when (viewModel.type) {
            "THREE_DAY_10H" -> 10
            "THREE_DAY_20H" -> 20
            "THREE_DAY_30H" -> 30
            "THREE_DAY_50H" -> 50
            else -> 0
        }

        // The range is the first, middle and last booked date, with the middle at index floor(size
        // / 2). Three entries give index 1 and seven give index 3. With no schedule, all three
        // parts are empty strings.
        val range: Triple<String, String, String> =
            if (schedule.isNotEmpty()) {
                Triple(
                    schedule.first().applyDate, schedule[floor(schedule.size / 2.toDouble()).toInt()].applyDate, schedule.last().applyDate
                )
            } else {
                Triple("", "", "")
            }

        binding.calendarRecycler.apply {
            // Selecting a date D hands scheduleAddThree the entries for D, D+1 and D+2 at the
            // type's hours; deselecting any date clears all schedules.
            adapter = CalendarThreeWeekAdapter(range) { date, isSelected ->
                if (isSelected) {
                    viewModel.scheduleAddThree(
                        listOf(
                            ChallengeSchedules(
                                applyDate = date, hours = time
                            ), ChallengeSchedules(
                                applyDate = DateTimeUtil.convertDate(date).plusDays(1).toString(),
                                hours = time
                            ), ChallengeSchedules(
                                applyDate = DateTimeUtil.convertDate(date).plusDays(2).toString(),
                                hours = time
                            )
                        )
                    )
                } else {
                    viewModel.scheduleRemoveAll()
                }
            }.also { adapter ->
                adapter.submitList(weekCalendar)
            }
        }
    }

    /**
     * Works like threeDayCalendar but books seven consecutive days from the picked start date.
     */
    internal fun sevenDayCalendar(schedule: List<ChallengeSchedules>) {
        val weekCalendar = ArrayList<Triple<String, Boolean, ChallengeSchedules?>>()
        val included = schedule.any { it.applyDate !in viewModel.weekCalendarSetting() }

        val calendar = if (included) {
            viewModel.weekThreeCalendarSetting()
        } else {
            viewModel.weekCalendarSetting()
        }

        calendar.forEach {
            val button = viewModel.weekAvailableSetting().contains(it)
            val schedule = schedule.firstOrNull { date -> date.applyDate == it }
            weekCalendar.add(Triple(it, button, schedule))
        }

        // Hours come from ChallengeType.valueOf here, so the study cafe seven-day type also maps
        // to 20 hours; any other type gives 0.
        val time = when (ChallengeType.valueOf(viewModel.type)) {
            ChallengeType.SEVEN_DAY_20H, ChallengeType.CHOSIM_STUDY_CAFE_SEVEN_DAY_20H -> 20
            ChallengeType.SEVEN_DAY_40H -> 40
            ChallengeType.SEVEN_DAY_70H -> 70
            ChallengeType.SEVEN_DAY_100H -> 100
            else -> 0
        }

        val range: Triple<String, String, String> =
            if (schedule.isNotEmpty()) {
                Triple(
                    schedule.first().applyDate, schedule[floor(schedule.size / 2.toDouble()).toInt()].applyDate, schedule.last().applyDate
                )
            } else {
                Triple("", "", "")
            }

        binding.calendarRecycler.apply {
            adapter = CalendarThreeWeekAdapter(range) { date, isSelected ->
                if (isSelected) {
                    // Seven entries, D through D+6, all with the same hours, passed together to
                    // scheduleAddThree.
                    viewModel.scheduleAddThree(
                        listOf(
                            ChallengeSchedules(
                                applyDate = date, hours = time
                            ),
                            ChallengeSchedules(
                                applyDate = DateTimeUtil.convertDate(date).plusDays(1).toString(),
                                hours = time
                            ),
                            ChallengeSchedules(
                                applyDate = DateTimeUtil.convertDate(date).plusDays(2).toString(),
                                hours = time
                            ),
                            ChallengeSchedules(
                                applyDate = DateTimeUtil.convertDate(date).plusDays(3).toString(),
                                hours = time
                            ),
                            ChallengeSchedules(
                                applyDate = DateTimeUtil.convertDate(date).plusDays(4).toString(),
                                hours = time
                            ),
                            ChallengeSchedules(
                                applyDate = DateTimeUtil.convertDate(date).plusDays(5).toString(),
                                hours = time
                            ),
                            ChallengeSchedules(
                                applyDate = DateTimeUtil.convertDate(date).plusDays(6).toString(),
                                hours = time
                            )
                        )
                    )
                } else {
                    viewModel.scheduleRemoveAll()
                }
            }.also { adapter ->
                adapter.submitList(weekCalendar)
            }
        }
    }

    /**
     * Day-by-day calendar for the remaining types. Each date is picked or dropped on its own,
     * except the study cafe three-day type, which books a run.
     */
    internal fun defaultCalendar(schedule: List<ChallengeSchedules>) {
        val weekCalendar = ArrayList<Triple<String, Boolean, ChallengeSchedules?>>()
        val included = schedule.any { it.applyDate !in viewModel.weekCalendarSetting() }

        val calendar = if (included) {
            viewModel.weekThreeCalendarSetting()
        } else {
            viewModel.weekCalendarSetting()
        }

        calendar.forEach {
            val button = viewModel.weekAvailableSetting().contains(it)
            val schedule = schedule.firstOrNull { date -> date.applyDate == it }
            weekCalendar.add(Triple(it, button, schedule))
        }

        binding.calendarRecycler.apply {
            // CalendarWeekAdapter receives the type string, whereas CalendarThreeWeekAdapter
            // receives the booked range.
            adapter = CalendarWeekAdapter(viewModel.type) { date, isSelected ->
                if (isSelected) {
                    val type = ChallengeType.valueOf(viewModel.type)
                    when (type) {
                        in ChallengeGroups.wakeUpTypes -> {
                            // Wake-up types ask for a time range in a bottom dialog; the entry for
                            // that date is added only when the dialog returns a value.
                            with(BottomDialog) { requireContext().showTimeToTimeBottomDialog(
                                date,
                                viewModel.type
                            ) { time ->
                                viewModel.scheduleAdd(
                                    schedule = ChallengeSchedules(
                                        applyDate = date,
                                        hours = time
                                    )
                                )
                            } }
                        }

                        // Books D, D+1 and D+2 at one hour each, without a dialog.
                        ChallengeType.CHOSIM_STUDY_CAFE_THREE_DAY_EVERY_ONE_HOUR -> {
                            val convertedDate = DateTimeUtil.convertDate(date)
                            viewModel.scheduleAddThree(
                                listOf(
                                    ChallengeSchedules(
                                        applyDate = convertedDate.toString(),
                                        hours = 1
                                    ),
                                    ChallengeSchedules(
                                        applyDate = convertedDate.plusDays(1).toString(),
                                        hours = 1
                                    ),
                                    ChallengeSchedules(
                                        applyDate = convertedDate.plusDays(2).toString(),
                                        hours = 1
                                    )
                                )
                            )
                        }

                        else -> {
                            // All other types ask for hours in a bottom dialog before the date is
                            // added.
                            with(BottomDialog) { requireContext().showTimeBottomDialog(
                                date,
                                viewModel.type
                            ) { time ->
                                viewModel.scheduleAdd(
                                    schedule = ChallengeSchedules(
                                        applyDate = date,
                                        hours = time
                                    )
                                )
                            } }
                        }
                    }
                } else {
                    // Deselecting the study cafe three-day type clears every schedule, matching
                    // how its days were added together. Other types pass an entry for the tapped
                    // date with hours 0 to scheduleRemove.
                    val type = ChallengeType.valueOf(viewModel.type)
                    when (type) {
                        ChallengeType.CHOSIM_STUDY_CAFE_THREE_DAY_EVERY_ONE_HOUR -> viewModel.scheduleRemoveAll()
                        else -> viewModel.scheduleRemove(
                            schedule = ChallengeSchedules(
                                applyDate = date,
                                hours = 0
                            )
                        )
                    }
                }
            }.also { adapter ->
                adapter.submitList(weekCalendar)
            }
        }
    }

    /**
     * Read-only week showing only the weekCalendarSetting dates. A date is marked when it already
     * has a schedule, and weekAvailableSetting is not consulted.
     */
    internal fun viewCalendar(schedule: List<ChallengeSchedules>) {
        val weekCalendar = ArrayList<Triple<String, Boolean, ChallengeSchedules?>>()
        viewModel.weekCalendarSetting().forEach {
            val button = schedule.any { date -> date.applyDate == it }
            val schedule = schedule.firstOrNull { date -> date.applyDate == it }
            weekCalendar.add(Triple(it, button, schedule))
        }

        binding.calendarRecycler.apply {
            // Every tap ignores the date and selection and only flashes the notice that dates and
            // target hours can't be changed.
            adapter = CalendarWeekAdapter(viewModel.type) { _, _ ->
                fadeOutHeader()
                binding.snackBarLayout.text = "참여일자와 목표시간은 변경할 수 없어요!"
                fadeInHeader()
            }.also { adapter ->
                adapter.submitList(weekCalendar)
            }
        }
    }

    internal fun fadeOutHeader() {
        // When the flag says the bar is already hidden, the call does nothing.
        if (isHeaderVisible) {
            isHeaderVisible = false
            binding.snackBarLayout.apply {
                animate()
                    .alpha(0f)
                    .setDuration(600)
                    .withEndAction {
                        // The view is set to gone only after the 600 ms fade to transparent ends.
                        gone()
                    }
                    .start()
            }
        }
    }

    internal fun fadeInHeader() {
        // When the flag says the bar is already shown, the call does nothing.
        if (!isHeaderVisible) {
            isHeaderVisible = true
            binding.snackBarLayout.apply {
                // Alpha is reset to 0 before the bar is made visible, so the 600 ms fade always
                // starts from fully transparent, even if a fade-out was still running.
                alpha = 0f
                visible()
                animate()
                    .alpha(1f)
                    .setDuration(600)
                    .start()
            }
        }
    }
}
