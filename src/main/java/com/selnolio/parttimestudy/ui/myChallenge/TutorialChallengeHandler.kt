/*
 * Handles the tutorial engage result. On success it stores the tutorial challenger's id as the
 * camera target and launches the camera permission request. It then logs
 * "tutorial_challenge_engage" with segmentation key "time". An error shows a single dialog with
 * the message.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import com.selnolio.parttimestudy.util.CameraPermissionHelper
import com.selnolio.parttimestudy.util.NotiflyEvent
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.data.ChallengerData
import com.valtavia.parttimestudy.entity.ChallengeType
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

/**
 * 튜토리얼 첼린지 엔게이지 함수
 */
fun MyChallengerFragment.handleTutorialChallenge(resource: BaseResource<ChallengerData>) {
	when (resource) {
		is BaseResource.Success -> {
			val tutorialChallenger = resource.success?.let {
				// Takes the first entry of type TUTORIAL. valueOf throws if a type string checked
				// before a match names no ChallengeType. With no match or null data, the id
				// becomes 0.
				it.challengerInfoList?.find { challengerInfo ->
					ChallengeType.valueOf(challengerInfo.challengeType) == ChallengeType.TUTORIAL
				}
			}

			// 튜토리얼 첼린지 아이디를 동기화
			viewModel.cameraChallengerId = tutorialChallenger?.challengerId ?: 0
			// The camera id is set before the permission launcher starts.
			CameraPermissionHelper.requestCameraPermission(requestCameraPermissionLauncher)
			NotiflyEvent.notiEvent(
				requireContext(),
				eventName = "tutorial_challenge_engage",
				segmentationEventParamKeys = listOf("time")
			)
		}
		is BaseResource.Error -> {
			val error = resource.error?.message
			DialogUtil.showSingleDialog(requireContext(), error)
		}
		is BaseResource.Loading -> {

		}
	}
}
