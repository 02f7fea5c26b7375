/*
 * Wraps a single non-null nickname String with no length or content checks.
 */
package com.valtavia.parttimestudy.data

data class NicknameChangeBody(
    val nickname: String
)
