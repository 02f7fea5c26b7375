/*
 * Carries two password strings, pw and newPw, as one immutable value.
 */
package com.valtavia.parttimestudy.data

data class PasswordChangeBody(
    val pw: String,
    val newPw: String
)
