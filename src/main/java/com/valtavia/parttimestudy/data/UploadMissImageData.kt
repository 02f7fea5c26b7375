/*
 * Bundles an optional id, a list of MissImageData and optional local files.
 */
package com.valtavia.parttimestudy.data

import java.io.File

data class UploadMissImageData(
    val id:Int?,
    val frameUploadUrl: List<MissImageData>,
    val files:List<File>?
)
