/*
 * Handles the server ping result that begins the filming flow. On success it passes the server
 * time to DateTimeUtil.initBetweenTime and then asks the view model for the schedule check. On a
 * 401 error it sends the user to SplashActivity and finishes the current activity, and any other
 * error only shows a dialog.
 */
package com.selnolio.parttimestudy.ui.filming

import android.content.Intent

import com.selnolio.parttimestudy.ui.account.SplashActivity
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.data.PingData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import java.time.LocalDateTime

import kotlinx.coroutines.flow.FlowCollector

class ServerDateTimeCollector(
  private val owner: FilmingFragment,
) : FlowCollector<BaseResource<PingData>>{
  override suspend fun emit(value: BaseResource<PingData>) {
    when (value) {

      is BaseResource.Loading -> Unit


      is BaseResource.Success -> {
        // Falls back to the device clock when pongAt is missing or converts to null.
        val serverDateTime = value.success?.pongAt?.let {
          DateTimeUtil.convertDateTime(it)
        } ?: LocalDateTime.now()

        DateTimeUtil.initBetweenTime(
          serverDateTime = serverDateTime
        )

        // Runs after initBetweenTime because the schedule windows are later compared against
        // DateTimeUtil.serverDateTime().
        owner.viewModel.scheduleCheck()
      }


      is BaseResource.Error -> {
        // The error code is matched as the string "401", not as a number.
        when (value.error?.code) {
          "401" -> {
            DialogUtil.showSingleDialog(
              owner.requireContext(),
              "인증정보를 불러오는데 실패했습니다.",
              listener = {
                owner.startActivity(
                  Intent(owner.requireActivity(), SplashActivity::class.java)
                )
                owner.requireActivity().finish()
              }
            )
          }


          else -> {
            DialogUtil.showSingleDialog(
              owner.requireContext(),
              value.error?.message,
              description = value.error?.code,
              listener = {}
            )
          }
        }
      }
    }
  }
}
