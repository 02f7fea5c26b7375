/*
 * Shows the event banner dialog when banner results arrive, unless the user already closed it
 * today. Loading and error states do nothing. Tapping a banner opens its link, and closing the
 * dialog stores today's date, which suppresses the dialog for the rest of that day.
 */
package com.selnolio.parttimestudy.ui

import com.selnolio.parttimestudy.data.api.NetModule
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.ui.mainChallenge.MainChallengeFragmentDirections
import com.selnolio.parttimestudy.ui.webView.WebActivity
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

internal class MainBannerCollector(
    private val activity: MainActivity
) : FlowCollector<BaseResource<List<BannerData>>> {

    override suspend fun emit(resource: BaseResource<List<BannerData>>) {
        when (resource) {
            is BaseResource.Error -> Unit
            is BaseResource.Loading -> Unit
            is BaseResource.Success -> {
                val success = resource.success ?: emptyList()
                // LocalDate.toString gives ISO year-month-day text, so only a value stored on the
                // same day matches. The empty default and earlier days never match. An empty list
                // always skips the dialog.
                val bannerData = SharedPreferenceModule(
                    activity
                ).getString("CLOSE_DAY", "") != LocalDate.now().toString() && success.isNotEmpty()

                if (bannerData) {
                    DialogUtil.showEventDialog(activity, success, {
                        // Links containing the web base URL open in the in-app web view screen
                        // through guarded navigation. Any other link starts WebActivity with the
                        // link and title.
                        if (it.linkValue.contains(NetModule.BASE_URL_WEB)) {
                            NavigationUtil.safeNavigate(activity.navController, MainChallengeFragmentDirections.actionGlobalWebViewFragment(it))
                        } else {
                            activity.startActivity(WebActivity.getIntent(activity, it.linkValue, it.title))
                        }
                    }, {
                        SharedPreferenceModule(activity).setString("CLOSE_DAY", LocalDate.now().toString())
                    })
                }
            }
        }
    }
}
