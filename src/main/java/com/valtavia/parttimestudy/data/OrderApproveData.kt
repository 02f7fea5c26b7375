/*
 * Wraps a single order key string in an immutable data class.
 */
package com.valtavia.parttimestudy.data

data class OrderApproveData(
    val orderKey: String
)
