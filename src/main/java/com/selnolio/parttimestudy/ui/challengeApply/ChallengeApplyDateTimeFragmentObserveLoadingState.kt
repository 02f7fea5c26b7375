package com.selnolio.parttimestudy.ui.challengeApply

import android.app.Dialog
import com.valtavia.parttimestudy.entity.ChallengeGroups
import com.valtavia.parttimestudy.entity.ChallengeType
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Starts the date and time step's observers: the challenge detail, the week grid for the chosen
 * schedules, and the loading dialog, which follows the view model's loading state.
 */
internal suspend fun ChallengeApplyDateTimeFragment.observeLoadingState(loading: Dialog) = coroutineScope {
    launch { observeChallengeDetailInfo() }
    launch {
        // The grid is built from the available date, so it is drawn once that date is known.
        viewModel.availableDate.filter { it.isNotEmpty() }
            .combine(viewModel.scheduleList) { _, schedules -> schedules }
            .collect { schedules ->
                when (ChallengeType.valueOf(viewModel.type)) {
                    in ChallengeGroups.threeDayTypes -> threeDayCalendar(schedules)
                    in ChallengeGroups.sevenDayTypes, ChallengeType.CHOSIM_STUDY_CAFE_SEVEN_DAY_20H -> sevenDayCalendar(schedules)
                    ChallengeType.INFLUENCER, ChallengeType.CHOSIM_STUDY_CAFE_ONE_DAY_TWO_HOUR -> viewCalendar(schedules)
                    else -> defaultCalendar(schedules)
                }
            }
    }
    launch { viewModel.loading.collect(LoadingCollector(loading)) }
}
