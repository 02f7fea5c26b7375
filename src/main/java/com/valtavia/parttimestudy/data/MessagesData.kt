/*
 * Pairs two nullable Strings; either one, both or neither may be null.
 */
package com.valtavia.parttimestudy.data

data class MessagesData(
    val message: String?,
    val subMessage: String?
)
