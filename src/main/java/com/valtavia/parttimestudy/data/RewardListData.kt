/*
 * Holds one prize history entry; the withdrawal id and withdrawal status are nullable, so an entry
 * can lack both.
 */
package com.valtavia.parttimestudy.data

data class RewardListData(
    val id : Int,
    val bankAccountWithdrawalId : Int?,
    val prizeHistoryType : String,
    val comment : String,
    val prize : Int,
    val bankAccountWithdrawalStatus : String?,
    val createdAt :String
)
