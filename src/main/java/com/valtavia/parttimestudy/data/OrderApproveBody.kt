/*
 * Holds a pgType string and an order key together as one immutable value.
 */
package com.valtavia.parttimestudy.data

data class OrderApproveBody(
    val pgType: String,
    val orderKey: String
)
