/*
 * Holds StorageBoxData entries together with a totalCount that nothing here ties to content's
 * size.
 */
package com.valtavia.parttimestudy.data

data class StorageBoxListData(
    val content : List<StorageBoxData>,
    val totalCount : Int
)
