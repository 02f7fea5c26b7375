/*
 * Forwards a single refund lookup and the paged, sorted refund list to RefundRepository unchanged.
 */
package com.valtavia.parttimestudy.usecase

import com.valtavia.parttimestudy.repository.RefundRepository

class RefundUseCase(private val repository: RefundRepository) {

    suspend fun info(returnId: String) = repository.refundInfo(returnId)

    suspend fun refundList(offset: String, limit: String, sort: String) =
        repository.refundList(offset, limit, sort)
}
