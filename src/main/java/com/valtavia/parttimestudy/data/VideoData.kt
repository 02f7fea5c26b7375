/*
 * Wraps one java.io.File that is declared nullable, so it may be absent.
 */
package com.valtavia.parttimestudy.data

import java.io.File

data class VideoData (
    val file: File?
)
