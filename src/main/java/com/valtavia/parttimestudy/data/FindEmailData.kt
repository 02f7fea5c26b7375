/*
 * Pairs a login id with a social type string, both non-null.
 */
package com.valtavia.parttimestudy.data

data class FindEmailData(
    val loginId: String,
    val socialType: String
)
