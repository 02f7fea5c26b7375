/*
 * Pairs an Int frame number with a URL String as an immutable value.
 */
package com.valtavia.parttimestudy.data

data class MissImageData(
    val frameNumber: Int,
    val url: String
)
