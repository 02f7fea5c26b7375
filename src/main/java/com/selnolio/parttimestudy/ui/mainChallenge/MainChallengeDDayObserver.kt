/*
 * Draws the fragment's D-day header from the view model's getDDay stream, reacting only to Success
 * and Error. On Success it swaps the plain title for a D-day line made of the name, the
 * dDaySetting text of the date and a fire emoji. It points that line at the D-day setting screen
 * with the current values and copies the name and date into Notifly user properties. On Error it
 * hides that line and shows a prompt title with a right arrow that opens the same screen empty.
 * observe suspends while it collects, so callers launch it in its own coroutine.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.dDaySetting
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.MyDDayData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import tech.notifly.Notifly

internal class MainChallengeDDayObserver(private val fragment: MainChallengeFragment) {
    suspend fun observe() {
        // collectLatest cancels the handling of an older emission when a newer one arrives, so
        // only the latest resource is drawn.
        fragment.viewModel.getDDay.collectLatest { resource ->
            when (resource) {
                is BaseResource.Loading -> Unit
                is BaseResource.Success -> {
                    fragment.binding.title.gone()
                    val data = resource.success
                    val dDayString =
                        "${data?.name} ${data?.date.toString().dDaySetting()} \uD83D\uDD25"
                    // Only the D-day name part is colored
                    fragment.binding.dDayTitle.text =
                        SpannableStringBuilder(dDayString).apply {
                            // The span covers indices 0 up to the name's length; when the name is
                            // null the range is 0 to 0, so nothing is colored. EXCLUSIVE_INCLUSIVE
                            // lets text inserted right after the name take the color too.
                            setSpan(
                                ForegroundColorSpan(
                                    fragment.requireContext().getColor(R.color.black)
                                ),
                                0,
                                data?.name?.length ?: 0,
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        }
                    fragment.binding.dDayTitle.visible()
                    // The click handler is set again on every Success, so it always navigates with
                    // the date and name of the latest emission.
                    fragment.binding.dDayTitle.throttleClick {
                        NavigationUtil.safeNavigate(
                            fragment.findNavController(),
                            MainChallengeFragmentDirections.actionGlobalDDaySettingFragment(
                                data?.date, data?.name
                            )
                        )
                    }

                    Notifly.setUserProperties(
                        fragment.requireContext(),
                        mapOf("ddayName" to data?.name, "ddayDate" to data?.date)
                    )

                }
                is BaseResource.Error -> {
                    // Error hides the D-day line and reuses the plain title as a call to action,
                    // so only one of the two views is visible at a time.
                    fragment.binding.dDayTitle.gone()
                    fragment.binding.title.text = "D-day를 설정해주세요"
                    fragment.binding.title
                        .setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_arrow_right, 0
                        )
                    fragment.binding.title.visible()
                    fragment.binding.title.throttleClick {
                        // Null date and name open the setting screen with no preset D-day.
                        NavigationUtil.safeNavigate(
                            fragment.findNavController(),
                            MainChallengeFragmentDirections.actionGlobalDDaySettingFragment(
                                null, null
                            )
                        )
                    }
                }
            }
        }
    }
}
