/*
 * Wires the prepare feature into the singleton graph as Retrofit, then PrepareService, then
 * PrepareRepositoryImpl, then PrepareUseCase. Hilt resolves the earlier links on demand when the
 * use case is requested, so no call order is needed.
 */
package com.selnolio.parttimestudy.di

import com.selnolio.parttimestudy.data.repository.PrepareRepositoryImpl
import com.selnolio.parttimestudy.data.service.PrepareService
import com.valtavia.parttimestudy.repository.PrepareRepository
import com.valtavia.parttimestudy.usecase.PrepareUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PrepareModule {

    @Provides
    @Singleton
    fun providePrepareService(retrofit: Retrofit): PrepareService = retrofit.create(PrepareService::class.java)

    @Provides
    @Singleton
    fun providePrepareRepository(service: PrepareService): PrepareRepository = PrepareRepositoryImpl(service)

    @Provides
    @Singleton
    fun providePrepareUseCase(repository: PrepareRepository): PrepareUseCase = PrepareUseCase(repository)
}
