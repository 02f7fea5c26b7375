/*
 * Pairs a name and a phone string, both required and non-null.
 */
package com.valtavia.parttimestudy.data

data class FindEmailBody(
    val name: String,
    val phone: String
)
