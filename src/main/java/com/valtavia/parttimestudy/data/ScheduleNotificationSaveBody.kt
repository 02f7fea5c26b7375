/*
 * Immutable value holding two ids, a message, schedule strings and an enabled flag.
 */
package com.valtavia.parttimestudy.data

data class ScheduleNotificationSaveBody (
    val challengerId:Int,
    val challengeId:Int,
    val message:String,
    val schedules:List<String>,
    val enabled:Boolean
)
