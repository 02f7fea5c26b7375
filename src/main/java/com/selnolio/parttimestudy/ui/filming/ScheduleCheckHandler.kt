/*
 * Decides from a challenger-status result whether filming may start now. If any schedule window
 * contains the server-adjusted current time, study-cafe challenge types go on to a
 * location-permission check and other types to the view model's forced-finish step. Otherwise a
 * dialog says the challenge can't be certified today and pops back. Errors show a dialog whose
 * listener does nothing.
 */
package com.selnolio.parttimestudy.ui.filming

import androidx.navigation.fragment.findNavController

import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.data.ChallengerStatusData
import com.valtavia.parttimestudy.entity.ChallengeGroups
import com.valtavia.parttimestudy.entity.ChallengeType
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

internal suspend fun FilmingFragment.handleScheduleCheck(value: BaseResource<ChallengerStatusData>) {
  when (value) {
    is BaseResource.Loading -> Unit

    is BaseResource.Success -> {
      // Both bounds are exclusive, so a time exactly at startedAt or endedAt does not count. A
      // null success or null schedules makes the test false and leads to the "not today" dialog.
      // The !! throws if a date string converts to null.
      if (
        value.success?.schedules?.filter { it ->
          // 현재 시간이 인증가능한 시간사이에 들어있으면 인증 가능 함
          DateTimeUtil.serverDateTime().isAfter(
            DateTimeUtil.convertDateTime(dateTimeString = it.startedAt)!!
          ) && DateTimeUtil.serverDateTime().isBefore(
            DateTimeUtil.convertDateTime(dateTimeString = it.endedAt)!!
          )
        }?.isNotEmpty() == true
      ) {
        // 스터디 카페이면 GPS 체크 후 인증 시작
        if (ChallengeGroups.studyCafeChosimType.contains(ChallengeType.valueOf(value.success?.challengeType ?: ""))) {
          checkLocationPermission()
        }
        else {
          viewModel.filmingForcedFinishTime()
        }
      } else {
        // The title is read from the fragment's binding, so the view must still exist.
        DialogUtil.showSingleDialog(
          requireContext(),
          "앗, " + binding.challengeNameTitle.text + "는\n오늘 인증이 불가해요!",
          listener = {
            findNavController().popBackStack()
          }
        )
      }
    }

    is BaseResource.Error -> {
      DialogUtil.showSingleDialog(
        requireContext(),
        value.error?.message,
        description = value.error?.code,
        listener = {}
      )
    }
  }
}
