/*
 * Declares the shutdown check, which delivers ShutdownData inside a BaseResource through a Flow.
 */
package com.valtavia.parttimestudy.repository

import com.valtavia.parttimestudy.data.ShutdownData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow

interface PrepareRepository {

    suspend fun shutdownCheck(): Flow<BaseResource<ShutdownData>>
}
