/*
 * Holds one date as a string, and that value may be null.
 */
package com.valtavia.parttimestudy.data

data class RecordLastDate(
    val date: String?
)
