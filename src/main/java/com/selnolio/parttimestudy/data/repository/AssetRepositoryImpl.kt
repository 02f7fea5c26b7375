/*
 * Backs AssetRepository with the special-reward asset endpoint by passing AssetService.asset to
 * BaseRepo.safeApiCall, which turns the Retrofit Response into the returned Flow of BaseResource.
 */
package com.selnolio.parttimestudy.data.repository

import com.selnolio.parttimestudy.data.service.AssetService
import com.valtavia.parttimestudy.data.AssetData
import com.valtavia.parttimestudy.repository.AssetRepository
import com.valtavia.parttimestudy.util.studyCafe.BaseRepo
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.Flow

class AssetRepositoryImpl(private val service: AssetService) : BaseRepo(), AssetRepository {

    override suspend fun asset(): Flow<BaseResource<AssetData>> {
        return safeApiCall { service.asset() }
    }
}
