/*
 * Immutable record of one dictation sentence with its id and creation time.
 */
package com.valtavia.parttimestudy.data

data class DictationData(
    val id: Int,
    val sentence: String,
    val createdAt: String,
)
