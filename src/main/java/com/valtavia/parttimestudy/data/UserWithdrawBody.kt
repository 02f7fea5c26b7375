/*
 * Immutable pair of free-text reason and suggestion strings, compared by value.
 */
package com.valtavia.parttimestudy.data

data class UserWithdrawBody (
    val reason: String,
    val suggestion: String
)
