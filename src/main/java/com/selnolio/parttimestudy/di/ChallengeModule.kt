/*
 * Sets up the challenge feature for Hilt as a single chain: a Retrofit-created ChallengeService
 * goes into ChallengeRepositoryImpl, exposed as ChallengeRepository, which in turn goes into
 * ChallengeUseCase. The @Singleton scope means each link is created once and reused by every
 * injection in the singleton component.
 */
package com.selnolio.parttimestudy.di

import com.selnolio.parttimestudy.data.repository.ChallengeRepositoryImpl
import com.selnolio.parttimestudy.data.service.ChallengeService
import com.valtavia.parttimestudy.repository.ChallengeRepository
import com.valtavia.parttimestudy.usecase.ChallengeUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ChallengeModule {

    @Provides
    @Singleton
    fun provideChallengeService(retrofit: Retrofit): ChallengeService = retrofit.create(ChallengeService::class.java)

    @Provides
    @Singleton
    fun provideChallengeRepository(service: ChallengeService): ChallengeRepository = ChallengeRepositoryImpl(service)

    @Provides
    @Singleton
    fun provideChallengeUseCase(repository: ChallengeRepository): ChallengeUseCase = ChallengeUseCase(repository)
}
