/*
 * Forwards notification paging, deletion, read marking and existence checks, challenge and cheer
 * messages, and scheduled notifications to NotificationRepository, with arguments and results
 * unchanged.
 */
package com.valtavia.parttimestudy.usecase

import com.valtavia.parttimestudy.data.MessageBody
import com.valtavia.parttimestudy.data.ScheduleNotificationSaveBody
import com.valtavia.parttimestudy.data.UnCheckedBody
import com.valtavia.parttimestudy.repository.NotificationRepository

class NotificationUseCase(private val repository: NotificationRepository) {

    /** page is the cursor after which the next page starts; null asks for the first page. */
    suspend fun list(page: String?, size: Int, category: String?) =
        repository.notificationList(page, size, category)

    suspend fun deleteAll() = repository.deleteNotificationAll()

    /**
     * Deletes one notification by its integer index; deleteAll above takes no arguments.
     */
    suspend fun deleteIdx(notificationIdx: Int) = repository.deleteNotificationIdx(notificationIdx)

    /**
     * Marks every notification checked, with an optional body.
     */
    suspend fun checkAll(unCheckedBody: UnCheckedBody?) = repository.checkNotificationAll(unCheckedBody)

    suspend fun existence() = repository.existenceNotification()

    /**
     * Messages a challenge by challengerIdx, while messageCheer also names the target user.
     */
    suspend fun messageChallenge(challengerIdx: String?, messageBody: MessageBody?) =
        repository.messageChallenge(challengerIdx, messageBody)

    suspend fun messageCheer(challengerId: String?, targetUserId: String?, body: MessageBody?) =
        repository.messageCheer(challengerId, targetUserId, body)

    suspend fun scheduleNotificationList() = repository.scheduleNotificationList()

    /**
     * Scheduled notification detail is keyed by challenger id, and saving takes a nullable body.
     */
    suspend fun scheduleNotificationDetail(challengerId: String?) =
        repository.scheduleNotificationDetail(challengerId)

    suspend fun scheduleNotificationSave(body: ScheduleNotificationSaveBody?) =
        repository.scheduleNotificationSave(body)
}
