/*
 * Holds one review's nickname, text and creation time, all as non-null strings.
 */
package com.valtavia.parttimestudy.data

data class ChallengeReviewData(
    val nickname :String,
    val contents :String,
    val createdAt :String
)
