/*
 * Collects challenger-list results for the main screen: on a successful result it counts
 * in-progress challenges into the badge and, for a tutorial challenge whose first schedule ends
 * soon, shows a dismissible tooltip and hands the remaining seconds to the view model. Error and
 * Loading results change nothing, and the badge is never hidden here, so a zero count leaves the
 * badge as it was.
 */
package com.selnolio.parttimestudy.ui

import com.selnolio.parttimestudy.ui.filming.InMemoryBoolean
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.ChallengerData
import com.valtavia.parttimestudy.data.ChallengerInfoData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import java.time.ZoneId
import kotlinx.coroutines.flow.FlowCollector

class ChallengerInfoCollector constructor(
    private val mainActivity: MainActivity
) : FlowCollector<BaseResource<ChallengerData>> {
    override suspend fun emit(value: BaseResource<ChallengerData>) {
        when (value) {
            is BaseResource.Error -> {
            }

            is BaseResource.Loading -> {
            }

            is BaseResource.Success -> {
                // A null payload becomes an empty list, so count is 0 and isTutorial is false, and
                // nothing on screen changes.
                val challengerInfoList =
                    value.success?.challengerInfoList ?: emptyList<ChallengerInfoData>()
                val count = challengerInfoList.count { c ->
                    c.challengerStatus == "IN_PROGRESS"
                }
                val isTutorial = challengerInfoList.any { c ->
                    c.challengeType == "TUTORIAL"
                }
                if (count > 0) {
                    mainActivity.binding.badgeTV.visible()
                    mainActivity.binding.badgeTV.text = count.toString()
                }
                // An absent flag counts as not dismissed; the tooltip is only considered until the
                // close button below stores true.
                if ((InMemoryBoolean.get("TOOLTIP_CANCEL") == false || InMemoryBoolean.get("TOOLTIP_CANCEL") == null) && isTutorial) {
                    // first() finds a match here because isTutorial already proved a TUTORIAL
                    // entry exists; only the first such entry and its first schedule are used.
                    val item = challengerInfoList.first { c -> c.challengeType == "TUTORIAL" }
                    val localTimeNow = DateTimeUtil.serverDateTime()
                    val localTimeEnd =
                        DateTimeUtil.convertDateTime(item.schedules.first().endedAt).atZone(
                            ZoneId.systemDefault()
                        ).toInstant().toEpochMilli()
                    val localTimeNowSecond =
                        localTimeNow.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

                    // Both instants are epoch milliseconds in the device zone, so the difference
                    // divided by 1000 is whole seconds left: an end 90,500 ms after now gives 90,
                    // and an end already passed gives a negative value that fails the range check.
                    val totalSeconds =
                        ((localTimeEnd - localTimeNowSecond) / 1_000).toInt()
                    // Show the tooltip only while the tutorial ends within the next day
                    if (totalSeconds in 0..86380) {
                        mainActivity.binding.toolTipLayout.visible()
                        mainActivity.binding.cancelIV.throttleClick {
                            mainActivity.binding.toolTipLayout.gone()
                            // Storing true makes the check above false on later emissions, so the
                            // tooltip stays hidden once closed.
                            InMemoryBoolean.put("TOOLTIP_CANCEL", true)
                        }
                        // The view model receives the same seconds count the range check accepted.
                        mainActivity.viewModel.timeSet(totalSeconds)
                    }
                }
            }
        }
    }
}
