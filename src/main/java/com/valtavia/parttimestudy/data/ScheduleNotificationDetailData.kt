/*
 * Holds a challenger's notification message, its schedule strings and an enabled flag.
 */
package com.valtavia.parttimestudy.data

data class ScheduleNotificationDetailData(
    val challengerId : Int,
    val message :String,
    val schedules : List<String>,
    val enabled : Boolean
)
