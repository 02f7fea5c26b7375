/*
 * Pairs a phone string with a secretNumber string, both non-null.
 */
package com.valtavia.parttimestudy.data

data class PhoneCodeBody(
    val phone : String,
    val secretNumber : String
)
