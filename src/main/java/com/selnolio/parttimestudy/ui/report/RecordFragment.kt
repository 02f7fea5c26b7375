/*
 * Draws a study report screen with two tabs: a monthly statistics tab with totals and a calendar,
 * and an analysis tab whose cards are filled by five separate observer objects. Tab buttons, month
 * arrows and the year-month picker only push values into RecordViewModel. observe() then collects
 * its page, date, loading and monthly-list flows while the view is at least STARTED, and redraws
 * from them. Each date emission sends one monthly-list request, one general analysis request and
 * four typed analysis requests. A page change runs tabInit() to reset both tabs before leftTab()
 * or rightTab() highlights one of them.
 */
package com.selnolio.parttimestudy.ui.report

import android.app.Dialog
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentRecordBinding
import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.selnolio.parttimestudy.util.CaptureUtil
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.dialog.BottomDialog
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.invisible
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.getBoldSpan
import com.selnolio.parttimestudy.util.minuteToHhMm
import com.selnolio.parttimestudy.util.conversionMonth
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.math.ceil

@AndroidEntryPoint(BaseFragment::class)
class RecordFragment : Hilt_RecordFragment<FragmentRecordBinding>(FragmentRecordBinding::inflate) {
    internal val viewModel by viewModels<RecordViewModel>()

    private var snackBar: Dialog? = null

    override fun setView() {
        binding.toolbar.apply {
            title.text = "공부 기록"
            rightIV.apply {
                setImageResource(R.drawable.ic_tool_share)
                visible()
                throttleClick {
                    // Captures the whole root view as a bitmap, so the shared image holds whatever
                    // is on screen. The icon is only made visible by leftTab(), so sharing is
                    // offered on the statistics tab alone.
                    CaptureUtil.shareImage(requireContext(), CaptureUtil.convertViewToBitmap(binding.root))
                }
            }
        }

        binding.tabIC.leftTabBTN.throttleClick {
            // These exact strings are compared in observe(). Any value other than "LEFT" is shown
            // as the right tab.
            viewModel.setPage("LEFT")
        }

        binding.tabIC.rightTabBTN.throttleClick {
            viewModel.setPage("RIGHT")
        }

        binding.statisticsIC.apply {
            leftBTN.throttleClick { viewModel.minusDate() }
            rightBTN.throttleClick { viewModel.plusDate() }
            calendarTitle.throttleClick {
                // The picker opens at the start of the current date's day. The chosen value is cut
                // to yyyy-MM and "-01" is appended, so date keeps the first-of-month form that
                // conversionMonth and the requests below receive.
                BottomDialog.showPickerYearMonthBottomDialog(requireContext(), DateTimeUtil.convertDate(viewModel.date.value).atStartOfDay()) {
                    viewModel.changeDate("${DateTimeUtil.dateTimeParse(it, "yyyy-MM")}-01")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsEvent.analyticsScreenEvent(requireContext(), "statistics_view")
    }

    override fun onDestroyView() {
        snackBar?.dismiss()
        super.onDestroyView()
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // The inner launches run as children of this block. They are cancelled together when
            // the view falls below STARTED and started again when it returns.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.page.collect {
                        tabInit()
                        // tabInit() hides both sections first because leftTab() and rightTab()
                        // only show their own views and never hide the other tab's.
                        if (it == "LEFT") leftTab() else rightTab()
                    }
                }
                launch {
                    // Each month shown asks for its calendar and for every analysis type.
                    viewModel.date.collect { date ->
                        binding.statisticsIC.calendarTitle.text = DateTimeUtil.dateParse(date, "yyyy년 M월")
                        viewModel.reportMonthlyList(date)
                        viewModel.reportAnalysis(date)
                        listOf("STUDY_TIME", "CONCENTRATION_TIME", "ACHIEVEMENT", "PURE_STUDY_RATIO").forEach {
                            viewModel.reportAnalysis(date, it)
                        }
                    }
                }
                // Each observer receives the fragment and runs its own collection in a separate
                // child coroutine, so none of them blocks the others.
                launch { AnalysisObserver(this@RecordFragment).observe() }
                launch { StudyTimeAnalysisObserver(this@RecordFragment).observe() }
                launch { ConcentrationAnalysisObserver(this@RecordFragment).observe() }
                launch { AchievementAnalysisObserver(this@RecordFragment).observe() }
                launch { PureRatioAnalysisObserver(this@RecordFragment).observe() }
                launch {
                    viewModel.loading.collect { if (it) loading.show() else loading.dismiss() }
                }
                launch {
                    viewModel.reportMonthlyList.collect {
                        when (it) {
                            is BaseResource.Success -> {
                                // Totals achievementMinute over every returned day, giving 0 when
                                // the success list is null.
                                val totalMinute = it.success?.sumOf { it.achievementMinute } ?: 0
                                // Days up to today, used as the divisor for the average
                                val totalDay = it.success?.count {
                                    // A day counts only if its targetDate is not after today's
                                    // server date, so future days in the month do not lower the
                                    // average.
                                    !DateTimeUtil.convertDate(it.targetDate)
                                        .isAfter(DateTimeUtil.serverDateTime().toLocalDate())
                                } ?: 0

                                binding.statisticsIC.apply {
                                    totalStudyTimeTV.text = totalMinute.minuteToHhMm()
                                    // The average is rounded up to whole minutes. For example, 300
                                    // minutes over 7 counted days gives 42.86, which becomes 43
                                    // before formatting.
                                    averageStudyTimeTV.text = ceil(totalMinute.toDouble() / totalDay).toInt().minuteToHhMm()
                                }

                                val calendarData: MutableList<Pair<String, Int?>> = mutableListOf()
                                // Builds one pair per day string from conversionMonth. The day's
                                // record is matched by exact string equality with targetDate. Days
                                // without a record get null minutes.
                                conversionMonth(viewModel.date.value).forEach { day ->
                                    val record = it.success?.find { it.targetDate == day }
                                    calendarData.add(Pair(day, record?.achievementMinute))
                                }

                                // A new adapter is created and attached on every successful
                                // emission. Tapping a day navigates to the daily report with that
                                // pair's day string.
                                val adapter = CalendarMonthAdapter(viewModel.date.value, { day ->
                                    NavigationUtil.safeNavigate(
                                        findNavController(),
                                        RecordFragmentDirections.actionGlobalDailyReportFragment(day.first)
                                    )
                                }).apply {
                                    binding.statisticsIC.calendarRecycler.adapter = this
                                    submitList(calendarData)
                                }
                            }

                            is BaseResource.Error -> {}
                            is BaseResource.Loading -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * First resets all four analysis cards to a white background and a gray icon tint, then marks
     * only the passed card and icon in purple. As a result, at most one card looks selected after
     * each call.
     */
    internal fun categorySelector(selected: View, selectedIV: View) {
        binding.analysisIC.apply {
            studyTimeLayout.setBackgroundResource(R.drawable.dr_radius12_solid_white)
            deepTimeLayout.setBackgroundResource(R.drawable.dr_radius12_solid_white)
            achievementLayout.setBackgroundResource(R.drawable.dr_radius12_solid_white)
            studyTimePercentLayout.setBackgroundResource(R.drawable.dr_radius12_solid_white)

            studyTimeIV.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.gray50)
            deepTimeIV.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.gray50)
            achievementIV.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.gray50)
            studyTimePercentIV.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.gray50)
        }

        selected.setBackgroundResource(R.drawable.dr_radius12_stroke_purple)
        selectedIV.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.purple_50)
    }

    /**
     * Shows the statistics section, its divider and the share icon, then bolds and tints the left
     * label. It hides nothing, so it expects tabInit() to have run first.
     */
    internal fun leftTab() {
        binding.statisticsIC.root.visible()
        binding.tabIC.dividerLeft.visible()
        binding.toolbar.rightIV.visible()

        binding.tabIC.leftTabBTN.setTextColor(ContextCompat.getColor(requireContext(), R.color.purple_50))
        binding.tabIC.leftTabBTN.text = getBoldSpan("공부 통계", "공부 통계")
    }

    /**
     * Unlike leftTab(), this leaves the share icon in the invisible state set by tabInit().
     */
    internal fun rightTab() {
        binding.analysisIC.root.visible()
        binding.tabIC.dividerRight.visible()

        binding.tabIC.rightTabBTN.setTextColor(ContextCompat.getColor(requireContext(), R.color.purple_50))
        binding.tabIC.rightTabBTN.text = getBoldSpan("학습 분석", "학습 분석")
    }

    /**
     * Returns both tabs to an unselected state: the share icon and dividers become invisible, both
     * content sections become gone, and both labels get plain text in black.
     */
    internal fun tabInit() {
        binding.apply {
            toolbar.rightIV.invisible()

            statisticsIC.root.gone()

            analysisIC.root.gone()

            tabIC.dividerLeft.invisible()
            tabIC.dividerRight.invisible()

            tabIC.leftTabBTN.text = "공부 통계"
            tabIC.leftTabBTN.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

            tabIC.rightTabBTN.text = "학습 분석"
            tabIC.rightTabBTN.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }
    }
}
