/*
 * Shows one day's report for the date passed in the navigation arguments. setView fills the header
 * and wires the comment and timeline controls to the view model; observe then turns the view
 * model's flows into screen content. The comment box has two modes: a text view showing the saved
 * comment, and an edit field. The modify button switches to the edit field. Only a successful save
 * switches back, so a failed save leaves the typed text open for another try. The timeline list is
 * rebuilt whenever new filmings arrive, and the checkbox shows or hides it.
 */
package com.selnolio.parttimestudy.ui.report.dailyReport

import android.app.Dialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentDailyReportBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.getDayOfWeekString
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.minuteToHhMm
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.visibleOrGone
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * A day's report: study, concentration and wake-up times against the same day last week, the
 * day's filmings, and the user's comment for the day, which can be edited here.
 */
@AndroidEntryPoint(BaseFragment::class)
class DailyReportFragment : Hilt_DailyReportFragment<FragmentDailyReportBinding>(FragmentDailyReportBinding::inflate) {
    /**
     * Scoped to this fragment, so the view model and its flows outlive view recreation but not the
     * fragment.
     */
    private val viewModel by viewModels<DailyReportViewModel>()
    /**
     * Carries the day as yyyy-MM-dd; both the toolbar title and the date box are derived from it.
     */
    private val args: DailyReportFragmentArgs by navArgs()

    override fun setView() {
        binding.toolbar.apply {
            title.text = DateTimeUtil.dateParse(args.date, "M월 d일 리포트")
            leftIV.visible()
            leftIV.throttleClick { findNavController().popBackStack() }
        }
        binding.dateBoxTV.text = "${DateTimeUtil.dateParse(args.date, "yyyy.MM.dd")} (${args.date.getDayOfWeekString()})"

        // The checked state goes through the view model and comes back on isBoxChecked, which
        // shows or hides the timeline.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked -> viewModel.setBoxChecked(isChecked) }

        // The first tap opens the comment for editing, the second saves it.
        binding.famousSayingModifyBTN.throttleClick {
            // A visible edit field means edit mode, so this tap saves. The field only returns to
            // text mode when commentChange emits Success.
            if (binding.famousSayingET.isShown) {
                viewModel.commentChange(binding.famousSayingET.text.toString())
            } else {
                binding.famousSayingET.setText(binding.famousSayingTV.text)
                binding.famousSayingET.visible()
                binding.famousSayingTV.gone()
                binding.famousSayingModifyBTN.text = "저장"
            }
        }
    }

    /** The change from last week's minutes, e.g. "+1시간0분" or "-30분". */
    private fun difference(current: Int, lastWeek: Int): String =
        (if (current >= lastWeek) "+" else "-") + Math.abs(current - lastWeek).minuteToHhMm()

    /**
     * Returns the box to text mode with the button labelled for editing. An empty message is
     * replaced by the prompt text, so the box is never blank.
     */
    private fun showComment(message: String) {
        binding.famousSayingTV.text = message.ifEmpty { "오늘의 한마디를 남겨보세요" }
        binding.famousSayingTV.visible()
        binding.famousSayingET.gone()
        binding.famousSayingModifyBTN.text = "수정"
    }

    /**
     * Collectors run only while the view is at least STARTED, and they restart on return. Each
     * flow has its own child coroutine so one suspended collect cannot hold up the others.
     */
    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.reportDaily.collect {
                        when (it) {
                            is BaseResource.Success -> {
                                // A Success without data leaves the previous figures on screen.
                                val data = it.success ?: return@collect
                                binding.studyTimeTV.text = data.currentStudyMinutes.minuteToHhMm()
                                // For example, 90 minutes today against 60 last week gives "+"
                                // followed by 30 minutes formatted. With 30 against 60 the result
                                // is "-" followed by 30 minutes formatted.
                                binding.saveStudyTimeTV.text = difference(data.currentStudyMinutes, data.lastWeekStudyMinutes)
                                binding.timeOfStudyTimeTV.text = data.currentConcentrationMinutes.minuteToHhMm()
                                binding.saveTimeOfStudyTimeTV.text =
                                    difference(data.currentConcentrationMinutes, data.lastWeekConcentrationMinutes)
                                // No wake-up recorded arrives as an empty string and is shown as
                                // "-" instead of being parsed.
                                binding.wakeupTimeTV.text =
                                    if (data.wakeupAt.isEmpty()) "-" else DateTimeUtil.dateTimeParse(data.wakeupAt, "HH:mm")
                                binding.myPercentTV.text = "상위 ${data.myPercentile}%"
                                binding.allPercentTV.text = "상위 ${data.allPercentile}%"
                                // Filmings travel through the view model rather than straight to
                                // the list, and arrive at the filmingData collector below.
                                viewModel.setFilmingData(data.dailyFilmings)
                            }

                            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                            is BaseResource.Loading -> {}
                        }
                    }
                }
                launch {
                    viewModel.filmingData.collect {
                        // A new adapter is built for every emission rather than reusing the old
                        // one.
                        binding.timeLineRecycler.adapter = TimeLineAdapter().apply { submitList(it) }
                    }
                }
                launch {
                    viewModel.isBoxChecked.collect { binding.timeLineRecycler.visibleOrGone(it) }
                }
                launch {
                    viewModel.comment.collect {
                        // Only a loaded comment is shown; a null message becomes empty and so
                        // shows the prompt.
                        if (it is BaseResource.Success) showComment(it.success?.message.orEmpty())
                    }
                }
                launch {
                    viewModel.commentChange.collect {
                        when (it) {
                            is BaseResource.Success -> showComment(binding.famousSayingET.text.toString())
                            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                            is BaseResource.Loading -> {}
                        }
                    }
                }
                launch {
                    // Each loading flag shows or dismisses the shared dialog handed in by observe.
                    viewModel.loading.collect { if (it) loading.show() else loading.dismiss() }
                }
            }
        }
    }
}
