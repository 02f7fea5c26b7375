/*
 * Per-date entry where date, goal, success and wakeupAt may be null but today and beforeStart
 * never are.
 */
package com.valtavia.parttimestudy.data

data class WakeupDetailData (
    val date: String?,
    val today: Boolean,
    val beforeStart: Boolean,
    val goal: String?,
    val success: Boolean?,
    val wakeupAt: String?
)
