/*
 * Immutable record of six fields; date and startedAt are kept as unparsed strings.
 */
package com.valtavia.parttimestudy.data

data class VideoStartData (
    val id: Int,
    val challengerId: Int,
    val dailySequenceNumber: Int,
    val date: String,
    val startedAt: String,
    val frameCount: Int
)
