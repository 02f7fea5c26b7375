/*
 * Pairs two non-null reward strings in a plain data class.
 */
package com.valtavia.parttimestudy.data

data class AssetData(
    val specialRewardMAN: String,
    val specialRewardWantDay: String
)
