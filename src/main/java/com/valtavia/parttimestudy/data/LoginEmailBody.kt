/*
 * Carries a login id and a password as non-null strings, with no validation.
 */
package com.valtavia.parttimestudy.data

data class LoginEmailBody(
    val loginId: String,
    val password: String
)
