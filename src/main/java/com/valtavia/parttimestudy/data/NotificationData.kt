package com.valtavia.parttimestudy.data

/**
 * createdAt is written yyyy-MM-dd'T'HH:mm:ss.SSS; subMessage may be absent.
 */
data class NotificationData(
    val idx: Int,
    val category: Category,
    val title: String,
    val message: String,
    val subMessage: String?,
    val createdAt: String,
    val checked: Boolean
) {
    enum class Category {
        STUDY,
        RETURNED
    }
}
