/*
 * Groups challenger id, forced end hour and device id into one immutable value.
 */
package com.valtavia.parttimestudy.data

data class VideoStartBody (
    val challengerId: Int,
    val forcedEndHour: Int,
    val deviceId: String
)
