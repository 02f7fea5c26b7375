/*
 * Immutable value holder for one deposit history entry, with its creation time kept as a plain
 * string.
 */
package com.valtavia.parttimestudy.data

data class DepositListData(
    val id: Int,
    val depositHistoryType: String,
    val comment: String,
    val deposit: Int,
    val createdAt: String,
)
