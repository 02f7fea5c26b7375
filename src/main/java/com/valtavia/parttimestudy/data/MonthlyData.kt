/*
 * Wraps a nullable yearMonth String; nothing here checks or enforces its format.
 */
package com.valtavia.parttimestudy.data

data class MonthlyData(
    val yearMonth: String?
)
