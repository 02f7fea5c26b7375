/*
 * Wraps a non-null List of Strings, though that list itself may be empty.
 */
package com.valtavia.parttimestudy.data

data class MonthlyList(
    val yearMonthList: List<String>
)
