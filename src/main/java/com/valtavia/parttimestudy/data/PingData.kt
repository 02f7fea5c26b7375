/*
 * Holds the pong time string returned for a ping.
 */
package com.valtavia.parttimestudy.data

data class PingData(
    val pongAt: String
)
