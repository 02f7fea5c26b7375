/*
 * Holds a list of ApplyData entries with a totalCount that is stored separately, not derived from
 * the list's size.
 */
package com.valtavia.parttimestudy.data

data class ApplyListData(
    val content : List<ApplyData>,
    val totalCount: Int
)
