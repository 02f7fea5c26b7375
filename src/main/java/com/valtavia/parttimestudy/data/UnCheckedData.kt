/*
 * Pairs two Int counts, all and unchecked; nothing enforces that unchecked stays within all.
 */
package com.valtavia.parttimestudy.data

data class UnCheckedData(
    val all: Int,
    val unchecked: Int,
)
