package com.valtavia.parttimestudy.data

/**
 * The token pair that every login and a refresh hand back.
 */
data class LoginEmailData(
    val accessToken: String,
    val refreshToken: String
)
