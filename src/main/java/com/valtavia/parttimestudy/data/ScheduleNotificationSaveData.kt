/*
 * Immutable single-field data class carrying an enabled flag; equality compares only that flag.
 */
package com.valtavia.parttimestudy.data

data class ScheduleNotificationSaveData (
    val enabled:Boolean
)
