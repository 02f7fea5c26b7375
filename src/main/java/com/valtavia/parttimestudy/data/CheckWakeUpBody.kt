/*
 * Holds a challenger id, a wake-up time string and a success flag.
 */
package com.valtavia.parttimestudy.data

data class CheckWakeUpBody(

    val challengerId: Int,

    val wakeUpAt: String,

    val isSuccess: Boolean
)
