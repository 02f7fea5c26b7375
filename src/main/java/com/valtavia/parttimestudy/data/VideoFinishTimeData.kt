/*
 * Holds a single integer hour; nothing checks its range on construction.
 */
package com.valtavia.parttimestudy.data

data class VideoFinishTimeData (
    val forcedEndHour: Int
)
