/*
 * Pairs a challenge id with its challenge type, given as a string.
 */
package com.valtavia.parttimestudy.data

data class ComingNotificationBody(

    val challengeId: Int,

    val challengeType: String,
)
