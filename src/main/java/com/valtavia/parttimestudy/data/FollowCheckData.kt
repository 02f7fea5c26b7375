/*
 * Wraps a single boolean exists flag.
 */
package com.valtavia.parttimestudy.data

data class FollowCheckData(
    val exists: Boolean
)
