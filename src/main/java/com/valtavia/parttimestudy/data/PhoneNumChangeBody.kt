/*
 * Wraps one non-null phoneToken string as the whole body.
 */
package com.valtavia.parttimestudy.data

data class PhoneNumChangeBody(
    val phoneToken : String
)
