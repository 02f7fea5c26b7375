/*
 * Wraps a single non-null token string for Kakao login.
 */
package com.valtavia.parttimestudy.data

data class LoginKakaoBody(
    val kakaoToken: String
)
