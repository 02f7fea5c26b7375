/*
 * Request body with one message text, taken by messageChallenge and messageCheer.
 */
package com.valtavia.parttimestudy.data

data class MessageBody(
    val message: String
)
