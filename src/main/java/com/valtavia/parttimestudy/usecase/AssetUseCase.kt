/*
 * Forwards the asset request to AssetRepository unchanged, under the name callAsset.
 */
package com.valtavia.parttimestudy.usecase

import com.valtavia.parttimestudy.repository.AssetRepository

class AssetUseCase(private val repository: AssetRepository) {

    suspend fun callAsset() = repository.asset()
}
