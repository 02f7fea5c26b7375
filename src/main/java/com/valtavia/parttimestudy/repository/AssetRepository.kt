/*
 * Declares one suspend call that yields AssetData, wrapped in BaseResource inside a Flow.
 */
package com.valtavia.parttimestudy.repository

import com.valtavia.parttimestudy.data.AssetData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow

interface AssetRepository {

    suspend fun asset(): Flow<BaseResource<AssetData>>
}
