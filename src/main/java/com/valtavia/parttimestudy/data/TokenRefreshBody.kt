/*
 * Holds only a refresh token, as a one-field data object.
 */
package com.valtavia.parttimestudy.data

data class TokenRefreshBody(
    val refreshToken: String
)
