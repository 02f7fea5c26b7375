/*
 * Shows a countdown in timerTV, one tick per second, for each remaining-seconds value from
 * getTime().
 */
package com.selnolio.parttimestudy.ui

import kotlinx.coroutines.delay

internal suspend fun MainActivity.observeTime() {
    viewModel.getTime().collect { remaining ->
        var current = remaining
        // This loop runs inside collect, so the next value waits until the countdown ends. For
        // example, 3725 shows 01:02:05.
        while (current > 0) {
            binding.timerTV.text =
                String.format(
                    "인증 %02d:%02d:%02d 남음",
                    current / 3600,
                    (current / 60) % 60,
                    current % 60,
                )
            current--
            delay(1000)
        }
    }
}
