/*
 * Holds one challenger's summary: challenge type and name, status, start and end dates as strings,
 * and an enabled flag.
 */
package com.valtavia.parttimestudy.data

data class ScheduleNotificationListData(
    val challengerId : Int,
    val challengeType : String,
    val challengeName : String,
    val challengerStatus : String,
    val startDate : String,
    val endDate : String,
    val enabled : Boolean,
)
