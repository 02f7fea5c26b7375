/*
 * Provides the follow chain to Hilt: Retrofit creates FollowService, FollowRepositoryImpl wraps it
 * as FollowRepository, and FollowUseCase is built on that repository. Each link is @Singleton, so
 * every injection point in the singleton component gets the same instances.
 */
package com.selnolio.parttimestudy.di

import com.selnolio.parttimestudy.data.repository.FollowRepositoryImpl
import com.selnolio.parttimestudy.data.service.FollowService
import com.valtavia.parttimestudy.repository.FollowRepository
import com.valtavia.parttimestudy.usecase.FollowUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FollowModule {

    @Provides
    @Singleton
    fun provideFollowService(retrofit: Retrofit): FollowService = retrofit.create(FollowService::class.java)

    @Provides
    @Singleton
    fun provideFollowRepository(service: FollowService): FollowRepository = FollowRepositoryImpl(service)

    @Provides
    @Singleton
    fun provideFollowUseCase(repository: FollowRepository): FollowUseCase = FollowUseCase(repository)
}
