/*
 * Carries an integer order id and a reason string as one immutable value.
 */
package com.valtavia.parttimestudy.data

data class ApplyCancelBody(
    val orderId : Int,
    val reason : String
)
