/*
 * Declares app-wide reads and one customer service submission: version check, notification events,
 * FAQ, banners, notices and the event login call, each delivering a BaseResource through a Flow.
 */
package com.valtavia.parttimestudy.repository

import com.valtavia.parttimestudy.data.AppVersionData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.CustomerServiceBody
import com.valtavia.parttimestudy.data.CustomerServiceData
import com.valtavia.parttimestudy.data.FAQData
import com.valtavia.parttimestudy.data.MessagesData
import com.valtavia.parttimestudy.data.NoticesListData
import com.valtavia.parttimestudy.data.NotificationEventListData
import com.valtavia.parttimestudy.data.NotificationEventMainData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow

interface VariableRepository {

    /**
     * The only call here that sends a body, and that body may be null.
     */
    suspend fun customerService(body: CustomerServiceBody?): Flow<BaseResource<CustomerServiceData>>

    suspend fun appVersionCheck(): Flow<BaseResource<AppVersionData>>

    suspend fun notificationEventList(): Flow<BaseResource<NotificationEventListData>>

    suspend fun questionList(): Flow<BaseResource<List<FAQData>>>

    suspend fun notificationEventLogin(): Flow<BaseResource<MessagesData>>

    suspend fun notificationEventMain(): Flow<BaseResource<NotificationEventMainData>>

    /**
     * Delivers a read-only List; VariableUseCase copies it into a MutableList.
     */
    suspend fun bannerList(bannerPosition: String?): Flow<BaseResource<List<BannerData>>>

    /**
     * The paging values and the notice type are all nullable strings.
     */
    suspend fun noticesList(offset: String?, limit: String?, noticeType: String?): Flow<BaseResource<NoticesListData>>
}
