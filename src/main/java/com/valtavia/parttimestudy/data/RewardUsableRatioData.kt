/*
 * Wraps a single integer usablePrizeRatio in an immutable data class.
 */
package com.valtavia.parttimestudy.data

data class RewardUsableRatioData(
 val usablePrizeRatio : Int
)
