/*
 * Subscribes to the ALL_TOPIC messaging topic when the view model's FCM refresh flow reports
 * success. Error and loading states are ignored.
 */
package com.selnolio.parttimestudy.ui

import com.google.firebase.messaging.FirebaseMessaging
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

internal suspend fun MainActivity.observeRefreshFcm() {
    viewModel.refreshFCM.collect { resource ->
        when (resource) {
            is BaseResource.Success -> {
                // Every success emission repeats the subscription request.
                FirebaseMessaging.getInstance().subscribeToTopic("ALL_TOPIC")
            }
            is BaseResource.Error -> {}
            is BaseResource.Loading -> {}
        }
    }
}
