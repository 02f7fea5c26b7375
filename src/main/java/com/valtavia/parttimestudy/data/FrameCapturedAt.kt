/*
 * Pairs a timestamp string with a whole number of recording seconds, and either value may be null.
 */
package com.valtavia.parttimestudy.data

data class FrameCapturedAt(
    val frameCapturedAt: String?,
    val recordingSeconds: Int?
)
