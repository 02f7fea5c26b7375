/*
 * Holds four strings; Kotlin's non-null types require every one at construction.
 */
package com.valtavia.parttimestudy.data

data class RegisterUserCheckBody(
    val name: String,
    val birth: String,
    val gender: String,
    val phoneToken: String,
)
