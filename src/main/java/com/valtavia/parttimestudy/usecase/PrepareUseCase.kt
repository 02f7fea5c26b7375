/*
 * Forwards the shutdown check to PrepareRepository unchanged and returns its result as is.
 */
package com.valtavia.parttimestudy.usecase

import com.valtavia.parttimestudy.repository.PrepareRepository

class PrepareUseCase(private val repository: PrepareRepository) {

    suspend fun shutdownCheck() = repository.shutdownCheck()
}
