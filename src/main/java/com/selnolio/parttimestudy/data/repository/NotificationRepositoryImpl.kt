/*
 * Implements the notification repository by forwarding each call to NotificationService inside
 * BaseRepo's safeApiCall, so callers receive a Flow of BaseResource instead of the raw service
 * result. The class keeps no state beyond the injected service, and none of its calls require
 * another to have run first.
 */
package com.selnolio.parttimestudy.data.repository

import com.selnolio.parttimestudy.data.service.NotificationService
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
import com.valtavia.parttimestudy.repository.NotificationRepository
import com.valtavia.parttimestudy.util.studyCafe.BaseRepo
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.Flow

/**
 * BaseRepo supplies safeApiCall, and NotificationRepository fixes the signatures overridden below.
 */
class NotificationRepositoryImpl(private val service: NotificationService) : BaseRepo(), NotificationRepository {
    /**
     * Paging arguments pass through untouched: a null cursor or category reaches the service as
     * null, and pageSize is not range-checked here, so any limits are the service's to enforce.
     */
    override suspend fun notificationList(
        pageAfterCursor: String?,
        pageSize: Int,
        category: String?
    ): Flow<BaseResource<NotificationListData>> = safeApiCall {
        service.notificationList(pageAfterCursor, pageSize, category)
    }

    override suspend fun deleteNotificationAll(): Flow<BaseResource<MessageData>> = safeApiCall {
        service.deleteNotificationAll()
    }

    /**
     * The index is forwarded as given; zero or negative values are not rejected before reaching
     * the service.
     */
    override suspend fun deleteNotificationIdx(notificationIdx: Int): Flow<BaseResource<NotificationData>> = safeApiCall {
        service.deleteNotificationIdx(notificationIdx)
    }

    /**
     * A null body is forwarded rather than replaced, so the service declaration decides whether
     * null is accepted.
     */
    override suspend fun checkNotificationAll(body: UnCheckedBody?): Flow<BaseResource<UnCheckedData>> = safeApiCall {
        service.checkNotificationAll(body)
    }

    override suspend fun existenceNotification(): Flow<BaseResource<ExistenceData>> = safeApiCall {
        service.existenceNotification()
    }

    override suspend fun messageChallenge(
        targetUserId: String?,
        body: MessageBody?
    ): Flow<BaseResource<String>> = safeApiCall {
        service.messageChallenge(targetUserId, body)
    }

    /**
     * challenger and targetUserId are both String? and passed by position, so swapping them at a
     * call site still compiles but sends the values in swapped positions.
     */
    override suspend fun messageCheer(
        challenger: String?,
        targetUserId: String?,
        body: MessageBody?
    ): Flow<BaseResource<String>> = safeApiCall {
        service.messageCheer(challenger, targetUserId, body)
    }

    /**
     * The whole list comes back in one result, with no cursor or page size unlike
     * notificationList.
     */
    override suspend fun scheduleNotificationList(): Flow<BaseResource<List<ScheduleNotificationListData>>> = safeApiCall {
        service.scheduleNotificationList()
    }

    override suspend fun scheduleNotificationDetail(challengerId: String?): Flow<BaseResource<ScheduleNotificationDetailData>> = safeApiCall {
        service.scheduleNotificationDetail(challengerId)
    }

    override suspend fun scheduleNotificationSave(body: ScheduleNotificationSaveBody?): Flow<BaseResource<ScheduleNotificationSaveData>> = safeApiCall {
        service.scheduleNotificationSave(body)
    }

}
