/*
 * Holds an access token and a refresh token as a pair.
 */
package com.valtavia.parttimestudy.data

/**
 * Both fields default to empty strings, so LoginToken() can be built with no arguments.
 */
data class LoginToken (
    val accessToken: String = "",
    val refreshToken: String = ""
)
