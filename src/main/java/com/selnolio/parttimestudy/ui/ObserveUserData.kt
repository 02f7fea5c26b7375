/*
 * Spreads the signed-in user's profile to shared preferences and to the analytics, crash
 * reporting, attribution, offerwall, advertising and messaging SDKs each time the view model emits
 * a successful user result. Error and Loading results do nothing. The steps run top to bottom,
 * with the attribution SDK's UID reported back through the view model partway through.
 */
package com.selnolio.parttimestudy.ui

import co.vellezo.offerwall.Vellezo
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import io.adrop.ads.Adrop
import io.adrop.ads.metrics.AdropMetrics
import kotlinx.coroutines.flow.collectLatest
import tech.notifly.Notifly

suspend fun MainActivity.observeUserData() = viewModel.userData.collectLatest { res ->
    when (res) {
        is BaseResource.Error -> {}
        is BaseResource.Loading -> {}
        is BaseResource.Success -> {
            val user = res.success
            // The ID and nickname are written to preferences first, ahead of any SDK call.
            SharedPreferenceModule(this).apply {
                setString("USER_ID", user?.id.toString())
                setString("USER_NICKNAME", user?.nickname.toString())
            }
            Vellezo.setUid(user?.key)

            Firebase.analytics.apply {
                setUserId(user?.id.toString())
            }

            Firebase.crashlytics.apply {
                setUserId(user?.id.toString())
            }
            // This one call both sets the customer ID and logs a session.
            AppsFlyerLib.getInstance().setCustomerIdAndLogSession(user?.id.toString(), this)
            // The attribution SDK's own UID, not the user ID, goes to the server, tagged with the
            // app's package name as the third-party ID.
            viewModel.userThirdParty(
                thirdPartyId = "com.selnolio.parttimestudy",
                thirdPartyUserId = AppsFlyerLib.getInstance().getAppsFlyerUID(this).toString()
            )

            Adrop.setUID(user?.id.toString())

            // Birth date as yyyyMMdd number, taken from the date part before the first space
            AdropMetrics.setProperty(
                "birth",
                user?.birth?.substringBefore(" ")?.replace("-", "")?.toInt()
            )
            // A missing gender is passed as an empty string; the same converted value is reused in
            // the property map below.
            AdropMetrics.setProperty("gender", convertGender(user?.gender ?: ""))
            AdropMetrics.setProperty("goal", user?.goals)

            // The leading dollar sign is escaped so Kotlin does not read it as a string template;
            // the three receive flags are fixed at true.
            val userProperty = mapOf(
                "\$phone_number" to user?.phone,
                "\$email" to user?.email,
                "name" to user?.name,
                "nickname" to user?.nickname,
                "createdAt" to user?.createdAt,
                "gender" to convertGender(user?.gender ?: ""),
                "birth" to user?.birth,
                "socialType" to convertSocialType(user?.socialType ?: ""),
                "goals" to user?.goals,
                "prize" to user?.remainPrize,
                "isReceiveMarketing" to true,
                "isReceivePush" to true,
                "isReceiveEmail" to true,
            )

            // The messaging SDK gets the ID first and the property map second, both with the
            // activity as context.
            Notifly.setUserId(this@observeUserData, user?.id.toString())
            Notifly.setUserProperties(this@observeUserData, userProperty)
        }
    }
}
