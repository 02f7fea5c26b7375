/*
 * Forwards each VariableRepository request to the matching VariableService call, one method per
 * endpoint, and returns the Flow of BaseResource that the inherited safeApiCall builds around that
 * call. The class keeps no state besides the injected service, and all arguments, nulls included,
 * pass through unchanged.
 */
package com.selnolio.parttimestudy.data.repository

import com.selnolio.parttimestudy.data.service.VariableService
import com.valtavia.parttimestudy.data.AppVersionData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.CustomerServiceBody
import com.valtavia.parttimestudy.data.CustomerServiceData
import com.valtavia.parttimestudy.data.FAQData
import com.valtavia.parttimestudy.data.MessagesData
import com.valtavia.parttimestudy.data.NoticesListData
import com.valtavia.parttimestudy.data.NotificationEventListData
import com.valtavia.parttimestudy.data.NotificationEventMainData
import com.valtavia.parttimestudy.repository.VariableRepository
import com.valtavia.parttimestudy.util.studyCafe.BaseRepo
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.Flow

/**
 * Each override gives safeApiCall a lambda, not a finished result, so the service call runs only
 * when safeApiCall invokes it.
 */
class VariableRepositoryImpl(private val service: VariableService) : BaseRepo(),
    VariableRepository {

    override suspend fun customerService(body: CustomerServiceBody?): Flow<BaseResource<CustomerServiceData>> {
        return safeApiCall { service.customerService(body) }
    }

    override suspend fun appVersionCheck(): Flow<BaseResource<AppVersionData>> {
        return safeApiCall { service.appVersionCheck() }
    }

    override suspend fun notificationEventList(): Flow<BaseResource<NotificationEventListData>> {
        return safeApiCall { service.notificationEventList() }
    }

    override suspend fun questionList(): Flow<BaseResource<List<FAQData>>> {
        return safeApiCall { service.questionList() }
    }

    override suspend fun notificationEventLogin(): Flow<BaseResource<MessagesData>> {
        return safeApiCall { service.notificationEventLogin() }
    }

    override suspend fun notificationEventMain(): Flow<BaseResource<NotificationEventMainData>> {
        return safeApiCall { service.notificationEventMain() }
    }

    /**
     * A null bannerPosition reaches the service as null; no default is substituted here.
     */
    override suspend fun bannerList(bannerPosition: String?): Flow<BaseResource<List<BannerData>>> {
        return safeApiCall { service.bannerList(bannerPosition) }
    }

    override suspend fun noticesList(
        offset: String?,
        limit: String?,
        noticeType: String?
    ): Flow<BaseResource<NoticesListData>> {
        // offset, limit and noticeType are forwarded by position as nullable strings, so
        // reordering either signature would silently swap them.
        return safeApiCall { service.noticesList(offset, limit, noticeType) }
    }


}
