/*
 * Request body that carries a single email address for an email change.
 */
package com.valtavia.parttimestudy.data

data class EmailChangeBody(
    val email: String
)
