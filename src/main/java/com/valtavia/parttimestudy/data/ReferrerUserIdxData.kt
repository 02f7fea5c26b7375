/*
 * Carries a single integer, referrerUserIdx, in a one-field data class.
 */
package com.valtavia.parttimestudy.data

data class ReferrerUserIdxData(
    val referrerUserIdx : Int
)
