/*
 * Exposes three VariableRepository calls: notices and customer service pass through unchanged,
 * while bannerList rewraps every emission. A Success is rebuilt with its list copied by
 * toMutableList, and a null list stays null; an Error is rebuilt with the same error and a Loading
 * as a fresh instance, so the Flow's element type becomes a MutableList.
 */
package com.valtavia.parttimestudy.usecase

import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.CustomerServiceBody
import com.valtavia.parttimestudy.repository.VariableRepository
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class VariableUseCase(private val repository: VariableRepository) {

    /** The banners as a list the callers may change. */
    suspend fun bannerList(bannerPosition: String?): Flow<BaseResource<MutableList<BannerData>>> =
        repository.bannerList(bannerPosition).map { resource ->
            when (resource) {
                is BaseResource.Success -> BaseResource.Success(resource.success?.toMutableList())
                is BaseResource.Error -> BaseResource.Error(resource.error)
                is BaseResource.Loading -> BaseResource.Loading()
            }
        }

    suspend fun noticesList(offset: String?, limit: String?, noticeType: String?) =
        repository.noticesList(offset, limit, noticeType)

    suspend fun customer(body: CustomerServiceBody?) = repository.customerService(body)
}
