/*
 * Wraps a single integer remainPrize in an immutable data class.
 */
package com.valtavia.parttimestudy.data

data class RewardData(
    val remainPrize : Int,

)
