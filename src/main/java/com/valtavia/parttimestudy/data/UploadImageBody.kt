/*
 * Pairs an Int seconds count with a capture time kept as a String.
 */
package com.valtavia.parttimestudy.data

data class UploadImageBody(
    val filmingSeconds: Int,
    val frameCapturedAt: String,
)
