/*
 * Records an Int cancel amount with receipt URL and cancellation time as strings.
 */
package com.valtavia.parttimestudy.data

data class DepositCancelDetailData (
    val cancelAmount : Int,
    val receiptUrl : String,
    val cancelledAt : String
        )
