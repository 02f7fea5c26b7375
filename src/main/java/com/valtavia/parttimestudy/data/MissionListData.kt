/*
 * Holds id, title, type and thumbnail URL; type is a plain, unchecked String.
 */
package com.valtavia.parttimestudy.data

data class MissionListData(
    val id: Int,
    val title: String,
    val type: String,
    val thumbnailImageUrl: String
)
