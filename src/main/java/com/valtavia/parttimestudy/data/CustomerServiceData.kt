/*
 * Wraps a single link string in an immutable value type.
 */
package com.valtavia.parttimestudy.data

data class CustomerServiceData(
    val link: String
)
