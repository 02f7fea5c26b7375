/*
 * Holds an id, a String frame number, an upload URL and a File that may be null.
 */
package com.valtavia.parttimestudy.data

import java.io.File

data class UploadImageData(
    val id: Int,
    val frameNumber: String,
    val uploadUrl: String,
    val file: File?,
)
