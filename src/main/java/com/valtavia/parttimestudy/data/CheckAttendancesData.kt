/*
 * Wraps a single Boolean, isAttendance, in a value-compared data class.
 */
package com.valtavia.parttimestudy.data

data class CheckAttendancesData(
    val isAttendance: Boolean
)
