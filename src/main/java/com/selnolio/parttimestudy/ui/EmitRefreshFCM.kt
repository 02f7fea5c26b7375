/*
 * Publishes a refresh result, holds it for 200 ms, then clears loading and resets the state to
 * Loading.
 */
package com.selnolio.parttimestudy.ui

import com.valtavia.parttimestudy.data.MessageData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.delay

private suspend fun MainViewModel.emitRefreshFCM(resource: BaseResource<MessageData>) {
    _refreshFCM.value = resource
    delay(200)
    _loading.value = false
    _refreshFCM.value = BaseResource.Loading()
}
