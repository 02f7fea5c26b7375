/*
 * Pairs a return id with the challenger it belongs to.
 */
package com.valtavia.parttimestudy.data

data class ChallengeRefundData(
    val returnId: Int,
    val challengerId: Int,
)
