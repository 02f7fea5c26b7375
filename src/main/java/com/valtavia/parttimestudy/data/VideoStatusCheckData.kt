/*
 * Pairs an integer id with a boolean isFilming flag as one immutable value.
 */
package com.valtavia.parttimestudy.data

data class VideoStatusCheckData (
    val id: Int,
    val isFilming: Boolean
)
