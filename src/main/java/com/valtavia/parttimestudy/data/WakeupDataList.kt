/*
 * Wraps a list of WakeupDetailData entries; the list itself is declared non-null.
 */
package com.valtavia.parttimestudy.data

data class WakeupDataList (
    val progressPerDates: List<WakeupDetailData>
)
