/*
 * Forwards challenge applications, their paged list, one order's details and cancellation to
 * ApplyRepository, renaming calls but passing arguments and results through unchanged.
 */
package com.valtavia.parttimestudy.usecase

import com.valtavia.parttimestudy.data.ApplyCancelBody
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.repository.ApplyRepository

class ApplyUseCase(private val repository: ApplyRepository) {

    suspend fun apply(body: ApplyChallengeBody) = repository.apply(body)

    suspend fun list(offset: String, limit: String) = repository.applyList(offset, limit)

    suspend fun info(orderId: String) = repository.applyInfo(orderId)

    suspend fun cancel(body: ApplyCancelBody) = repository.applyCancel(body)
}
