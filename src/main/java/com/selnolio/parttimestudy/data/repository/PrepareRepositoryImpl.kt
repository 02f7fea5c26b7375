/*
 * Exposes the single shutdown check by running PrepareService.shutdownCheck inside BaseRepo's
 * safeApiCall and returning the resulting Flow of BaseResource, holding no state beyond the
 * injected service.
 */
package com.selnolio.parttimestudy.data.repository

import com.selnolio.parttimestudy.data.service.PrepareService
import com.valtavia.parttimestudy.data.ShutdownData
import com.valtavia.parttimestudy.repository.PrepareRepository
import com.valtavia.parttimestudy.util.studyCafe.BaseRepo
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.Flow

class PrepareRepositoryImpl(private val service: PrepareService) : BaseRepo(), PrepareRepository {

    override suspend fun shutdownCheck(): Flow<BaseResource<ShutdownData>> = safeApiCall {
        service.shutdownCheck()
    }

}
