package com.selnolio.parttimestudy.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** A stopwatch in whole seconds for the filming screen: stopping pauses it, starting again goes on from there. */
object TimerManager {
    private var job: Job? = null
    private var seconds = 0L

    /** Calls onTick with the seconds counted so far, once a second. */
    fun startCountUp(onTick: (Long) -> Unit) {
        job?.cancel()
        job = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                delay(1000L)
                seconds++
                onTick(seconds)
            }
        }
    }

    fun stopCountUp() {
        job?.cancel()
        job = null
    }
}
