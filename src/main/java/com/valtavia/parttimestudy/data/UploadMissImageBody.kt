/*
 * Holds a device id, Int frame numbers and a capture time; copy() shares the same mutable list.
 */
package com.valtavia.parttimestudy.data

data class UploadMissImageBody(
    val deviceId: String,
    val frameNumbers: MutableList<Int>,
    val frameCapturedAt: String,
)
