/*
 * Holds three strings, each nullable, so any can be omitted when built.
 */
package com.valtavia.parttimestudy.data

data class RegisterKakaoBody (
    val kakaoToken: String?,
    val nickname: String?,
    val goal: String?
)
