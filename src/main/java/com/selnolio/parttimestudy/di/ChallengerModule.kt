/*
 * Supplies the challenger chain to Hilt: Retrofit builds ChallengerService,
 * ChallengerRepositoryImpl wraps it and is bound as ChallengerRepository, and ChallengerUseCase
 * takes that repository. Every provider is @Singleton, so the service, repository and use case
 * each exist once for the application component.
 */
package com.selnolio.parttimestudy.di

import com.selnolio.parttimestudy.data.repository.ChallengerRepositoryImpl
import com.selnolio.parttimestudy.data.service.ChallengerService
import com.valtavia.parttimestudy.repository.ChallengerRepository
import com.valtavia.parttimestudy.usecase.ChallengerUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ChallengerModule {

    @Provides
    @Singleton
    fun provideChallengerService(retrofit: Retrofit): ChallengerService = retrofit.create(ChallengerService::class.java)

    @Provides
    @Singleton
    fun provideChallengerRepository(service: ChallengerService): ChallengerRepository = ChallengerRepositoryImpl(service)

    @Provides
    @Singleton
    fun provideChallengerUseCase(repository: ChallengerRepository): ChallengerUseCase = ChallengerUseCase(repository)
}
