/*
 * Holds one analysis entry whose integer and string fields are required, while percentile and the
 * three feed strings may be null.
 */
package com.valtavia.parttimestudy.data

data class ReportAnalysisData
(
    val userId: Int,
    val studyDay: Int,
    val date: String,
    val reportAnalysisType: String,
    val percentile: Int?,
    val analysisValue: Int,
    val feed1: String?,
    val feed2: String?,
    val feed3: String?
)
