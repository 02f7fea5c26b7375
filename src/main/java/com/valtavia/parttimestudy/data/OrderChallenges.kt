/*
 * Groups a challenge's type, name and integer deposit amount as one value.
 */
package com.valtavia.parttimestudy.data

data class OrderChallenges(
    val challengeType: String,
    val challengeName: String,
    val depositAmount: Int
)
