/*
 * Wraps one non-null phone string as the whole body object.
 */
package com.valtavia.parttimestudy.data

data class PhoneNumBody(
    val phone : String
)
