/*
 * Collects ping responses and, on success, resets DateTimeUtil's reference time from the server's
 * pong time. Errors and loading are ignored.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import com.selnolio.parttimestudy.util.DateTimeUtil
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import java.time.LocalDateTime
import kotlinx.coroutines.flow.collectLatest

suspend fun MyChallengerFragment.observePing() {
	viewModel.ping.collectLatest { resource ->
		when (resource) {
			is BaseResource.Success -> {
				// 서버 시간을 알 수 없으면 현재 시간을 기준으로 사용
				val pongAt = resource.success?.pongAt?.let { DateTimeUtil.convertDateTime(it) }
					?: LocalDateTime.now()

				// initBetweenTime receives the parsed server time before serverDateTime is called.
				DateTimeUtil.initBetweenTime(serverDateTime = pongAt)
				DateTimeUtil.serverDateTime()
			}
			is BaseResource.Error -> {

			}
			is BaseResource.Loading -> {

			}
		}
	}
}
