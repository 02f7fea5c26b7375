package com.valtavia.parttimestudy.data

/**
 * contents is the address of the notice's page.
 */
data class NoticesData(
    val id: Int,
    val title: String,
    val contents: String,
    val isEnded: Boolean
)
