/*
 * Wraps the single Boolean checked, with value equality and copy from the data class.
 */
package com.valtavia.parttimestudy.data

data class UnCheckedBody(
    val checked: Boolean,
)
