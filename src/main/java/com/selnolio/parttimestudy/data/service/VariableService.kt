/*
 * Declares the Retrofit endpoints for app-wide content: customer-service requests, the latest app
 * version, notification events, FAQs, banners and notices. Each suspend call returns the raw
 * Response and leaves status handling to the caller.
 */
package com.selnolio.parttimestudy.data.service

import com.valtavia.parttimestudy.data.AppVersionData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.CustomerServiceBody
import com.valtavia.parttimestudy.data.CustomerServiceData
import com.valtavia.parttimestudy.data.FAQData
import com.valtavia.parttimestudy.data.MessagesData
import com.valtavia.parttimestudy.data.NoticesListData
import com.valtavia.parttimestudy.data.NotificationEventListData
import com.valtavia.parttimestudy.data.NotificationEventMainData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VariableService {

    @POST("customer-service")
    suspend fun customerService(@Body body: CustomerServiceBody?): Response<CustomerServiceData>

    @GET("app/version/latest")
    suspend fun appVersionCheck(): Response<AppVersionData>

    @GET("notification-events")
    suspend fun notificationEventList(): Response<NotificationEventListData>

    @GET("faqs")
    suspend fun questionList(): Response<List<FAQData>>

    @POST("notification-events/login")
    suspend fun notificationEventLogin(): Response<MessagesData>

    @GET("notification-events/main")
    suspend fun notificationEventMain(): Response<NotificationEventMainData>

    /**
     * A null bannerPosition omits the parameter, so the request goes to banners with no query
     * string.
     */
    @GET("banners")
    suspend fun bannerList(@Query("bannerPosition") bannerPosition: String?): Response<List<BannerData>>

    /**
     * Null arguments are left out of the query, so noticesList("0", "10", null) requests
     * notices?offset=0&limit=10. The reply is a single NoticesListData, not a list.
     */
    @GET("notices")
    suspend fun noticesList(
        @Query("offset") offset: String?,
        @Query("limit") limit: String?,
        @Query("noticeType") noticeType: String?
    ): Response<NoticesListData>
}
