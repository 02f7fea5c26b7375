/*
 * Handles server time results from the view model. On success it feeds DateTimeUtil a base time
 * and then calls serverDateTime(). On error it shows a dialog, and a 401 code sends the user back
 * to the splash screen.
 */
package com.selnolio.parttimestudy.ui

import android.content.Intent
import com.selnolio.parttimestudy.ui.account.SplashActivity
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import java.time.LocalDateTime

internal suspend fun MainActivity.observeServerDateTime() {
    viewModel.serverDateTime.collect { resource ->
        when (resource) {
            is BaseResource.Success -> {
                // A null result or a missing pongAt falls back to the device clock via
                // LocalDateTime.now().
                val localDateTime =
                    resource.success?.pongAt?.let {
                        DateTimeUtil.convertDateTime(it)
                    } ?: LocalDateTime.now()
                DateTimeUtil.initBetweenTime(localDateTime)
                DateTimeUtil.serverDateTime()
            }

            is BaseResource.Error -> {
                // Unauthorized: send the user back to the splash screen
                if (resource.error?.code == "401") {
                    // The code is compared as the string "401". The listener calls finish() after
                    // starting SplashActivity, so this activity does not stay on the back stack.
                    DialogUtil.showSingleDialog(
                        this,
                        "인증정보를 불러오는데 실패했습니다.",
                        listener = {
                            val intent = Intent(this, SplashActivity::class.java)
                            startActivity(intent)
                            finish()
                        },
                    )
                } else {
                    // Other errors show the message as-is, and it is null when error itself is
                    // null.
                    DialogUtil.showSingleDialog(
                        this,
                        resource.error?.message,
                    )
                }
            }

            is BaseResource.Loading -> Unit
        }
    }
}
