/*
 * Starts the filming screen's observers, each in its own coroutine in the receiving scope, so they
 * run concurrently and all end when that scope is cancelled. Inside with(fragment), every block
 * calls the fragment's members directly: its observe methods, viewModel and binding. Most streams
 * are handled by fragment methods. The challenge information stream is handled here, where it
 * becomes either an error dialog or the title text. The loading dialog is only handed on to
 * observeLoading.
 */
package com.selnolio.parttimestudy.ui.filming

import android.app.Dialog
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.entity.ChallengeGroups
import com.valtavia.parttimestudy.entity.ChallengeType
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun CoroutineScope.observeJobs(fragment: FilmingFragment, loading: Dialog) {
    with(fragment) {
        launch {
            observeServerDateTime()
        }
        launch {
            observeScheduleCheck()
        }
        launch {
            observeFilmingCheck()
        }
        launch {
            observeFilmingBeforePending()
        }
        launch {
            observeFilmingStart()
        }
        launch {
            observeFilmingUploadUrl()
        }
        launch {
            observeFilmingPending()
        }
        launch {
            // collect handles each value it receives in turn, unlike the collectLatest below.
            viewModel.second.collect {
                secondCollector(it)
            }
        }
        launch {
            // collectLatest cancels the handling of an earlier status once a newer one arrives, so
            // only the latest status is allowed to finish.
            viewModel.challengeInformation.collectLatest { status ->
                when (status) {
                    is BaseResource.Error -> {
                        // The dialog shows the error message with its code as the description, and
                        // its listener pops this screen off the back stack.
                        DialogUtil.showSingleDialog(
                            requireContext(),
                            status.error?.message,
                            description = status.error?.code,
                            listener = { findNavController().popBackStack() })
                    }
                    is BaseResource.Loading -> {}
                    is BaseResource.Success -> {
                        // A Success carrying null data leaves the title unchanged.
                        status.success?.let { challengeData ->
                            val challengeType = challengeData.challengeType

                            var challengeName: String = challengeData.challengeName
                            // ChallengeType.valueOf throws if challengeType is not the exact name
                            // of a constant, so the value must match one.
                            if (ChallengeGroups.studyCafeChosimType.contains(
                                    ChallengeType.valueOf(
                                        challengeType
                                    )
                                )
                            ) {
                                // For example, "X 공부하기" becomes "X 챌린지": " 공부하기" and "씩" are
                                // removed, then " 챌린지" is appended.
                                binding.challengeNameTitle.text =
                                    challengeName.replace(" 공부하기", "")
                                        .replace("씩", "") + " 챌린지"
                                // Leaves only the let block, so names of these types skip all the
                                // shortening rules below.
                                return@let
                            }
                            // Shorten the challenge name to fit the title
                            if (challengeName.contains("원하는")) {
                                // The rules run in order, and each one tests the name as the
                                // earlier ones left it, so one match can change what later rules
                                // see.
                                challengeName = challengeName.replace(
                                    "원하는 일정으로",
                                    "원하는 일정"
                                )
                            }
                            if (challengeName.contains("밤")) {
                                // Keeps only the first character of the name.
                                challengeName = challengeName.substring(0, 1)
                            }
                            if (challengeName.contains("아침")) {
                                challengeName = challengeName.substring(0, 2)
                            }
                            if (challengeName.contains("1시간")) {
                                // Drops the first four characters and keeps the rest.
                                challengeName = challengeName.substring(4, challengeName.length)
                            }
                            if (challengeName.contains("2시간")) {
                                challengeName = challengeName.substring(4, challengeName.length)
                            }
                            if (challengeName.contains("주말")) {
                                challengeName = challengeName.substring(0, 2)
                            }
                            if (challengeName.contains("보증금")) {
                                challengeName = challengeName.replace("없이", "없는")
                            }
                            if (challengeName.contains("3일 동안")) {
                                // Replaces the whole name, as the later keyword rules also do,
                                // discarding any shortening done above.
                                challengeName = "작심 3일"
                            }
                            if (challengeName.contains("7일 동안")) {
                                challengeName = "작심 7일"
                            }
                            if (challengeName.contains("3일 동안")) {
                                challengeName = "작심 3일"
                            }
                            if (challengeName.contains("서울대")) {
                                challengeName = "서울대생"
                            }
                            if (challengeName.contains("변리사")) {
                                challengeName = "변리사 혜린"
                            }
                            if (challengeName.contains("윤찐빵")) {
                                challengeName = "윤찐빵"
                            }
                            if (challengeName.contains("미미미누")) {
                                challengeName = "미미미누"
                            }
                            // This keyword overrides the general title: a name with the circled
                            // one gets the first label, and any other name gets the second.
                            if (challengeName.contains("댕은")) {
                                if (challengeName.contains("①")) {
                                    binding.challengeNameTitle.text = "댕은 챌린지 ①"
                                } else {
                                    binding.challengeNameTitle.text = "댕은 챌린지 ②"
                                }
                            } else {
                                // Without that keyword, the shortened name loses " 공부하기" and gains
                                // " 챌린지". Unlike the early branch, "씩" stays.
                                binding.challengeNameTitle.text =
                                    challengeName.replace(" 공부하기", "") + " 챌린지"
                            }
                        }
                    }
                }
            }
        }
        launch {
            observeFilmingAnalysis()
        }
        launch {
            observeRetryAnalysis()
        }
        launch {
            observeStudyCafeSpot()
        }
        launch {
            // Only this observer receives the loading dialog passed to observeJobs.
            observeLoading(loading)
        }
    }
}
