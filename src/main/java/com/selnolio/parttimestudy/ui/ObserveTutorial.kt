/*
 * Reacts to the view model's tutorial state on the main activity. When a loaded result reports
 * isTutorial as false, it sets the tutorial guide flag and opens a chain of dialogs that navigates
 * to the apply screen with a tutorial order and then switches to the my-challenge tab. After every
 * successful result it requests attendance unless the guide flag is set. collectLatest drops
 * handling of an older result once a newer one arrives.
 */
package com.selnolio.parttimestudy.ui

import com.selnolio.parttimestudy.ui.filming.InMemoryBoolean
import com.selnolio.parttimestudy.ui.mainChallenge.MainChallengeFragmentDirections
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.dialog.tutorialDialog.FirstChallengeDialog
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ChallengeSchedules
import com.valtavia.parttimestudy.data.OrderItemChallenges
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import java.time.LocalDate
import kotlinx.coroutines.flow.collectLatest

suspend fun MainActivity.observeTutorial() = viewModel.isTutorial.collectLatest { res ->
    when (res) {
        is BaseResource.Error -> {
        }

        is BaseResource.Loading -> {
        }

        is BaseResource.Success -> {
            res.success?.let {
                if (!it.isTutorial) {
                    // The flag is set before the dialog opens, so the attendance request at the
                    // end of this branch is skipped for this same result.
                    InMemoryBoolean.put("TUTORIAL_GUIDE", true)
                    FirstChallengeDialog.showTutorialDialog(this) {
                        // The apply body carries card payment, zero amounts, null for the leading
                        // fields and one tutorial order whose only schedule is today's date in
                        // yyyy-MM-dd form.
                        NavigationUtil.safeNavigate(
                            navController,
                            MainChallengeFragmentDirections.actionGlobalWebApplyFragment(
                                ApplyChallengeBody(
                                    null, null, null, null,
                                    "CARD",
                                    0, 0, 0, 0,
                                    listOf(
                                        OrderItemChallenges(
                                            challengeId = 27,
                                            challengeType = "TUTORIAL",
                                            challengeSchedules = listOf(
                                                ChallengeSchedules(
                                                    applyDate = DateTimeUtil.dateParse(LocalDate.now(), "yyyy-MM-dd"),
                                                    0,
                                                )
                                            ),
                                            null
                                        )
                                    )
                                )
                            )
                        )
                        // Each dialog opens from the previous one's callback, so they appear in
                        // order and bottomNavMyChallenger runs last.
                        FirstChallengeDialog.showTutorialInfoDialog(this) {
                            FirstChallengeDialog.showTutorialStartDialog(this) {
                                bottomNavMyChallenger()
                            }
                        }
                    }
                }
            }
            // This runs for every Success, including a null payload; an unset flag counts as
            // false, so attendance is requested unless this or an earlier result set the guide
            // flag.
            val tutorial = InMemoryBoolean.get("TUTORIAL_GUIDE")
            if (tutorial == null || tutorial == false) {
                viewModel.isAttendance()
            }
        }
    }
}
