/*
 * Wraps a single Boolean status flag in a value-compared data class.
 */
package com.valtavia.parttimestudy.data

data class CheckUpdateData(
    val status: Boolean
)
