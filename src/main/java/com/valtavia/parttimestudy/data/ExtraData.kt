/*
 * Wraps a single non-null string id in a data class with generated equality.
 */
package com.valtavia.parttimestudy.data

data class ExtraData(
    val sampleExtraId : String,
)
