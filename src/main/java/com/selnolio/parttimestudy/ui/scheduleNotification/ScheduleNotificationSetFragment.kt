/*
 * Edits one challenger's study reminders. The first screen state is built by combining the
 * challenger detail with the saved reminder: a list of (date, pickable, hour) entries, the switch
 * and the message. Later changes flow back through scheduleList, switch and message. Each change
 * re-evaluates whether the confirm button is enabled. A day's hour can only be set while the
 * switch is on, and saving pops back on success.
 */
package com.selnolio.parttimestudy.ui.scheduleNotification

import android.app.Dialog
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentScheduleNotificationSetBinding
import com.selnolio.parttimestudy.ui.scheduleNotification.dialog.BottomDialog.showTimeSetBottomDialog
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Study reminders of one challenger: an hour per challenge day (days before today can't be picked),
 * a message and an on/off switch, saved to the server and read back from it on opening.
 */
@AndroidEntryPoint(BaseFragment::class)
class ScheduleNotificationSetFragment : Hilt_ScheduleNotificationSetFragment<FragmentScheduleNotificationSetBinding>(
    FragmentScheduleNotificationSetBinding::inflate
) {
    /**
     * Holds the challenger and challenge ids, the reminder list, the switch and the message that
     * this fragment reads and writes.
     */
    private val viewModel by viewModels<ScheduleNotificationSetViewModel>()

    override fun setView() = with(binding) {
        toolbar.title.text = "챌린지 알림 설정"
        toolbar.leftIV.apply {
            visible()
            throttleClick { findNavController().popBackStack() }
        }
        // Setting isChecked from the switch flow below fires this listener too; comparing with the
        // current value stops that echo from re-running changeSwitchAndDataInit.
        notificationSwitch.setOnCheckedChangeListener { _, checked ->
            if (checked != viewModel.switch.value) viewModel.changeSwitchAndDataInit(checked)
        }
        // Every keystroke updates the message flow, whose collector re-evaluates the confirm
        // button.
        messageET.doAfterTextChanged { viewModel.changeMessage(it.toString()) }
        // The ids passed here are the ones stored once the challenger detail loaded.
        confirmBTN.throttleClick { viewModel.scheduleNotificationSave(viewModel.challenger, viewModel.challenge) }
    }

    /** Saving needs a change; turning reminders off needs no hour, turning them on at least one. */
    private fun updateConfirm() {
        // If changeInit() is false, the button is off whatever else holds. If it is true and the
        // switch is off, the button is on. If it is true and the switch is on, the result follows
        // confirmEnabled().
        binding.confirmBTN.isEnabled = viewModel.changeInit() && (!viewModel.switch.value || viewModel.confirmEnabled())
    }

    override fun observe(loading: Dialog) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The days come from the challenger, the saved hours from its reminder: both are needed.
                    viewModel.challengeDetail.combine(viewModel.scheduleNotificationDetail) { c, n -> c to n }
                        .collect { (challenger, notification) ->
                            val detail = challenger.success
                            val saved = notification.success
                            // An error from either request shows one dialog, using the
                            // challenger's error when both failed.
                            if (challenger is BaseResource.Error || notification is BaseResource.Error) {
                                DialogUtil.showSingleDialog(requireContext(), (challenger.error ?: notification.error)?.message)
                            }
                            // Nothing below runs until both requests have returned data.
                            if (detail == null || saved == null) return@collect
                            viewModel.challenge = detail.challengeId
                            viewModel.challenger = detail.id
                            binding.nameTV.text = detail.name
                            binding.dateTV.text = "${DateTimeUtil.dateParse(detail.startDate, "M/d")} ~ ${DateTimeUtil.dateParse(detail.endDate, "M/d")}"
                            // Once the initial data is set, later emissions only refresh the name
                            // and dates, leaving the list and the user's edits alone.
                            if (viewModel.scheduleNotificationDetailInitData.value != null) return@collect
                            // Dates are zero-padded yyyy-MM-dd strings, so comparing them as text
                            // at the addData call matches calendar order; today itself stays
                            // pickable.
                            val today = DateTimeUtil.dateTimeParse(DateTimeUtil.serverDateTime(), "yyyy-MM-dd")
                            viewModel.initData()
                            // Builds one entry per challenge day at its own index.
                            detail.challengerSchedules.forEachIndexed { index, schedule ->
                                val date = DateTimeUtil.dateTimeParse(schedule.startedAt, "yyyy-MM-dd")
                                // Looks up the saved reminder on the same date, keeping just its
                                // hour with no leading zero. With no reminder that day, the hour
                                // is an empty string.
                                val hour = saved.schedules.firstOrNull { DateTimeUtil.dateTimeParse(it, "yyyy-MM-dd") == date }
                                    ?.let { DateTimeUtil.dateTimeParse(it, "H") } ?: ""
                                viewModel.addData(index, Triple(date, date >= today, hour))
                            }
                            // Runs only after every day has been added, so it receives the
                            // complete list.
                            viewModel.initScheduleSet(viewModel.scheduleList.value)
                            viewModel.changeSwitch(saved.enabled)
                            viewModel.changeMessage(saved.message)
                            // setText fires doAfterTextChanged, which sends the same message
                            // again; the value set on the line above is unchanged by it.
                            binding.messageET.setText(saved.message)
                            viewModel.initDataSet(saved)
                        }
                }
                launch {
                    // The list and the adapter are rebuilt whenever either the days or the switch
                    // change, because the adapter takes the switch state when it is built.
                    viewModel.scheduleList.combine(viewModel.switch) { list, enabled -> list to enabled }
                        .collect { (list, enabled) ->
                            binding.notificationSwitch.isChecked = enabled
                            // A tapped day opens the hour picker only while reminders are on. The
                            // chosen hour replaces that day's entry, keeping its date and pickable
                            // flag.
                            binding.calendarRecyclerView.adapter = CalendarAdapter(enabled) { day ->
                                if (viewModel.switch.value) requireContext().showTimeSetBottomDialog(day.first) { hour ->
                                    viewModel.updateData(Triple(day.first, day.second, hour.toString()))
                                }
                            }.apply { submitList(list) }
                            updateConfirm()
                        }
                }
                // Only the confirm button depends on the message, so this collector just
                // re-evaluates it.
                launch { viewModel.message.collect { updateConfirm() } }
                launch {
                    viewModel.scheduleNotificationSave.collect {
                        when (it) {
                            is BaseResource.Success -> {
                                // On success, confirms with a toast and leaves the screen.
                                Toast.makeText(requireContext(), "알림이 저장되었어요", Toast.LENGTH_SHORT).show()
                                findNavController().popBackStack()
                            }
                            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                            is BaseResource.Loading -> Unit
                        }
                    }
                }
                // The loading flag toggles the shared dialog.
                launch { viewModel.loading.collect { if (it) loading.show() else loading.dismiss() } }
            }
        }
    }
}
