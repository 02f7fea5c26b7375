package com.valtavia.parttimestudy.usecase

import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.repository.ApplyRepository

class ApplyUseCase(private val repository: ApplyRepository) {

    suspend fun apply(body: ApplyChallengeBody) = repository.apply(body)

    suspend fun info(orderId: Int) = repository.info(orderId)
}
