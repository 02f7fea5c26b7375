/*
 * Logout request body, carrying the refresh token from a LoginEmailData pair.
 */
package com.valtavia.parttimestudy.data

data class LogoutBody(
    val refreshToken: String
)
