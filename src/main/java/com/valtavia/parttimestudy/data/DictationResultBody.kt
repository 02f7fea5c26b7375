/*
 * Immutable bundle of a dictation id, the entered sentence and a timeout flag.
 */
package com.valtavia.parttimestudy.data

data class DictationResultBody(
    val dictationId: Int,
    val sentence: String,
    val isTimeout: Boolean,
)
