/*
 * Declares the notification calls: a cursor-paged list by category, deleting all notifications or
 * one, marking all checked, an existence check, sending challenge and cheer messages, and reading
 * and saving scheduled notifications. Each is a suspend call yielding a Flow of BaseResource.
 */
package com.valtavia.parttimestudy.repository

import com.valtavia.parttimestudy.data.ExistenceData
import com.valtavia.parttimestudy.data.MessageBody
import com.valtavia.parttimestudy.data.MessageData
import com.valtavia.parttimestudy.data.NotificationData
import com.valtavia.parttimestudy.data.NotificationListData
import com.valtavia.parttimestudy.data.ScheduleNotificationDetailData
import com.valtavia.parttimestudy.data.ScheduleNotificationListData
import com.valtavia.parttimestudy.data.ScheduleNotificationSaveBody
import com.valtavia.parttimestudy.data.ScheduleNotificationSaveData
import com.valtavia.parttimestudy.data.UnCheckedBody
import com.valtavia.parttimestudy.data.UnCheckedData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow

interface NotificationRepository {

    /**
     * pageAfterCursor takes the nextPageAfterCursor of the previous NotificationListData to ask
     * for the page after it. pageSize is the only non-null argument.
     */
    suspend fun notificationList(pageAfterCursor: String?, pageSize: Int, category: String?): Flow<BaseResource<NotificationListData>>

    suspend fun deleteNotificationAll(): Flow<BaseResource<MessageData>>

    /**
     * Deletes by an Int index, matching the idx field of NotificationData, and yields a
     * NotificationData.
     */
    suspend fun deleteNotificationIdx(notificationIdx: Int): Flow<BaseResource<NotificationData>>

    suspend fun checkNotificationAll(body: UnCheckedBody?): Flow<BaseResource<UnCheckedData>>

    suspend fun existenceNotification(): Flow<BaseResource<ExistenceData>>

    suspend fun messageChallenge(targetUserId: String?, body: MessageBody?): Flow<BaseResource<String>>

    /**
     * Takes the same target user and MessageBody as messageChallenge, plus a challenger string.
     */
    suspend fun messageCheer(challenger: String?, targetUserId: String?, body: MessageBody?): Flow<BaseResource<String>>

    suspend fun scheduleNotificationList(): Flow<BaseResource<List<ScheduleNotificationListData>>>

    suspend fun scheduleNotificationDetail(challengerId: String?): Flow<BaseResource<ScheduleNotificationDetailData>>

    suspend fun scheduleNotificationSave(body: ScheduleNotificationSaveBody?): Flow<BaseResource<ScheduleNotificationSaveData>>
}
