/*
 * Collects the view model's challenger status. On success it opens an information bottom sheet.
 * Its play action passes the challenger's id, type, status and schedules to buttonOption, and its
 * refund action branches on the challenge type. An error shows a single dialog with the message,
 * and loading does nothing.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import com.selnolio.parttimestudy.ui.myChallenge.dialog.BottomDialog
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.dialog.tutorialDialog.FirstChallengeDialog
import com.valtavia.parttimestudy.entity.ChallengeType
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.collectLatest

suspend fun MyChallengerFragment.observeChallengerStatus() {
	// collectLatest cancels any unfinished handling of an older emission and suspends until the
	// flow ends, so this must run in a launched coroutine.
	viewModel.challengerStatus.collectLatest { resource ->
		when (resource) {
			is BaseResource.Success -> {
				resource.success?.let { challengerStatus ->
					with(BottomDialog) { requireContext().showInformationBottomDialog(
						data = challengerStatus,
						playListener = { data ->
							buttonOption(
								challengerId = data.challengerId,
								challengerType = data.challengeType,
								challengerStatus = data.challengerStatus,
								schedules = data.schedules,
							)
						},
						refundListener = { data ->
							when (ChallengeType.valueOf(data.challengeType)) {
								// valueOf throws for a type string that matches no ChallengeType.
								// A tutorial challenge shows the tutorial info dialog instead of a
								// refund sheet.
								ChallengeType.TUTORIAL -> FirstChallengeDialog.showTutorialInfoDialog(
									requireContext()
								)
								else -> requireContext().showSuccessRefundBottomDialog(data)
							}
						}
					) }
				}
			}
			is BaseResource.Error -> {
				DialogUtil.showSingleDialog(requireContext(), resource.error?.message)
			}
			is BaseResource.Loading -> {

			}
		}
	}
}
