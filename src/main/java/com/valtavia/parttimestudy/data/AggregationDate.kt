/*
 * Wraps a single start-date string; nothing here checks its format.
 */
package com.valtavia.parttimestudy.data

data class AggregationDate(
    val aggregationStartDate: String
)
