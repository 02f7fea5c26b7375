/*
 * Wraps a nullable followCode String, so null is a valid stored state.
 */
package com.valtavia.parttimestudy.data

data class MyFollowCodeData(
    val followCode: String?
)
