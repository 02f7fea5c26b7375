/*
 * Wraps a single Boolean flag in an immutable value with generated equality and copy.
 */
package com.valtavia.parttimestudy.data

data class LuckyNumberIsCheckedData(
    val isAvailable: Boolean
)
