/*
 * Declares the Retrofit endpoints for the notification inbox, the unchecked-existence flag,
 * messages to other users and scheduled notifications. The inbox uses cursor paging with an Int
 * page size. Retrofit drops null query values, but a null path or body value makes it throw.
 */
package com.selnolio.parttimestudy.data.service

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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationService {

    /**
     * Null values for pageAfterCursor and category are both left off the URL, so only pageSize is
     * sent; pageSize is a non-null Int and is always present.
     */
    @GET("notifications")
    suspend fun notificationList(
        @Query("pageAfterCursor") pageAfterCursor: String?,
        @Query("pageSize") pageSize: Int,
        @Query("category") category: String?
    ): Response<NotificationListData>

    /**
     * The bare notifications path is the bulk delete, while the variant below adds an Int index to
     * delete a single notification.
     */
    @DELETE("notifications")
    suspend fun deleteNotificationAll(): Response<MessageData>

    @DELETE("notifications/{notificationIdx}")
    suspend fun deleteNotificationIdx(@Path("notificationIdx") notificationIdx: Int): Response<NotificationData>

    /**
     * Uses PATCH with a body typed nullable, but Retrofit still requires a non-null value at call
     * time.
     */
    @PATCH("notifications/checked")
    suspend fun checkNotificationAll(@Body body: UnCheckedBody?): Response<UnCheckedData>

    @GET("notifications/unchecked-existence")
    suspend fun existenceNotification(): Response<ExistenceData>

    /**
     * A message to a user uses one path segment, and messageCheer below adds a challengerId
     * segment in front of the same users/{targetUserId} tail.
     */
    @POST("messages/users/{targetUserId}")
    suspend fun messageChallenge(
        @Path("targetUserId") targetUserId: String?,
        @Body body: MessageBody?
    ): Response<String>

    /**
     * The Kotlin parameter is named challenger, but the annotation binds it to the {challengerId}
     * placeholder, and only the annotation value affects the URL.
     */
    @POST("messages/challengers/{challengerId}/users/{targetUserId}")
    suspend fun messageCheer(
        @Path("challengerId") challenger: String?,
        @Path("targetUserId") targetUserId: String?,
        @Body body: MessageBody?
    ): Response<String>

    @GET("schedule-notifications")
    suspend fun scheduleNotificationList(): Response<List<ScheduleNotificationListData>>

    @GET("schedule-notifications/{challengerId}")
    suspend fun scheduleNotificationDetail(
        @Path("challengerId") challengerId: String?
    ): Response<ScheduleNotificationDetailData>

    /**
     * Saving uses PUT on the collection path with no id in the URL, unlike the per-challengerId
     * read above.
     */
    @PUT("schedule-notifications")
    suspend fun scheduleNotificationSave(
        @Body body: ScheduleNotificationSaveBody?
    ): Response<ScheduleNotificationSaveData>
}
