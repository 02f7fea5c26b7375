/*
 * Reacts to attendance results from the view model. Loading and error states are ignored. A
 * success shows or hides the character update banner, then runs the one-time character tutorial
 * check against shared preferences.
 */
package com.selnolio.parttimestudy.ui

import android.view.View
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.util.dialog.tutorialDialog.FirstChallengeDialog
import com.valtavia.parttimestudy.data.CheckAttendancesData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

internal class AttendanceCollector(
    private val activity: MainActivity
) : FlowCollector<BaseResource<CheckAttendancesData>> {

    override suspend fun emit(resource: BaseResource<CheckAttendancesData>) {
        when (resource) {
            is BaseResource.Error -> return
            is BaseResource.Loading -> return
            is BaseResource.Success -> {
                val success = resource.success
                // A null payload counts as attended, so the banner stays hidden; only an explicit
                // false shows it.
                val attendance = success?.isAttendance ?: true
                with(activity.binding) {
                    characterUpdateLT.visibility = if (!attendance) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                // The flag is written before the dialog opens, so later successes skip the
                // tutorial. Accepting the dialog navigates to the character screen.
                if (!SharedPreferenceModule(activity).getBoolean("CHARACTER_TUTORIAL", false)) {
                    SharedPreferenceModule(activity).setBoolean("CHARACTER_TUTORIAL", true)
                    FirstChallengeDialog.showCharacterStartDialog(activity) {
                        activity.navController.navigate(R.id.characterFragment)
                    }
                } else {
                    SharedPreferenceModule(activity).setBoolean("CHARACTER_TUTORIAL", true)
                }
            }
        }
    }
}
