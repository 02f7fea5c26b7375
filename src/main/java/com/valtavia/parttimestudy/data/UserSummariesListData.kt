/*
 * Wraps a non-null list of UserSummariesData entries as one value.
 */
package com.valtavia.parttimestudy.data

data class UserSummariesListData(
    val summaries:List<UserSummariesData>
)
