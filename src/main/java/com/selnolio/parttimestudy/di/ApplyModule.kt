/*
 * Wires the apply feature into Hilt's singleton component as a three-step chain: Retrofit creates
 * the ApplyService implementation, ApplyRepositoryImpl wraps that service, and ApplyUseCase wraps
 * the repository. Each provider is scoped @Singleton, so the chain is built once and shared.
 */
package com.selnolio.parttimestudy.di

import com.selnolio.parttimestudy.data.repository.ApplyRepositoryImpl
import com.selnolio.parttimestudy.data.service.ApplyService
import com.valtavia.parttimestudy.repository.ApplyRepository
import com.valtavia.parttimestudy.usecase.ApplyUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ApplyModule {

    @Provides
    @Singleton
    fun provideApplyService(retrofit: Retrofit): ApplyService = retrofit.create(ApplyService::class.java)

    @Provides
    @Singleton
    fun provideApplyRepository(service: ApplyService): ApplyRepository = ApplyRepositoryImpl(service)

    @Provides
    @Singleton
    fun provideApplyUseCase(repository: ApplyRepository): ApplyUseCase = ApplyUseCase(repository)
}
