/*
 * Wraps one non-null list of numbers, which are stored as strings rather than Ints.
 */
package com.valtavia.parttimestudy.data

data class LuckyNumberData(
    val luckyNumber: List<String>
)
