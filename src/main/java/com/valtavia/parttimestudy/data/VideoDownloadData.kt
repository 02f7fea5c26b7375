/*
 * Pairs an integer id with a download URL string as one immutable value.
 */
package com.valtavia.parttimestudy.data

data class VideoDownloadData (
    val id: Int,
    val downloadUrl: String
)
