/*
 * Builds the asset chain for Hilt: an AssetService made by Retrofit feeds AssetRepositoryImpl,
 * which is bound as AssetRepository and handed to AssetUseCase. All three are @Singleton, so every
 * consumer in the singleton component shares one instance of each.
 */
package com.selnolio.parttimestudy.di

import com.selnolio.parttimestudy.data.repository.AssetRepositoryImpl
import com.selnolio.parttimestudy.data.service.AssetService
import com.valtavia.parttimestudy.repository.AssetRepository
import com.valtavia.parttimestudy.usecase.AssetUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AssetModule {

    @Provides
    @Singleton
    fun provideAssetService(retrofit: Retrofit): AssetService = retrofit.create(AssetService::class.java)

    @Provides
    @Singleton
    fun provideAssetRepository(service: AssetService): AssetRepository = AssetRepositoryImpl(service)

    @Provides
    @Singleton
    fun provideAssetUseCase(repository: AssetRepository): AssetUseCase = AssetUseCase(repository)
}
