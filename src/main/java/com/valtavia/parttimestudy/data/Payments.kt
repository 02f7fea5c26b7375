/*
 * Holds one payment record as an Int id plus six non-null strings.
 */
package com.valtavia.parttimestudy.data

data class Payments (
    val id : Int,
    val key : String,
    val uid : String,
    val payMethod : String,
    val cardNumber : String,
    val cardName : String,
    val paymentStatus : String
)
