/*
 * Request body holding one email address, the argument of registerEmailCheck.
 */
package com.valtavia.parttimestudy.data

data class RegisterEmailCheckBody(
    val email: String
)
