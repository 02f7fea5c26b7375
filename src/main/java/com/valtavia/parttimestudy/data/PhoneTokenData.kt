/*
 * Holds one non-null phoneToken string, the same shape as PhoneNumChangeBody.
 */
package com.valtavia.parttimestudy.data

data class PhoneTokenData(
    val phoneToken : String
)
