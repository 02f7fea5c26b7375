/*
 * Wraps one nullable String, so every reader of message must handle null.
 */
package com.valtavia.parttimestudy.data

data class MessageData(
    val message: String?
)
