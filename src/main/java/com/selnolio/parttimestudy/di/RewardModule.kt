/*
 * Builds the reward chain for injection. The shared Retrofit instance creates RewardService, which
 * is passed into RewardRepositoryImpl, which is exposed as RewardRepository to RewardUseCase;
 * every provider is application-scoped.
 */
package com.selnolio.parttimestudy.di

import com.selnolio.parttimestudy.data.repository.RewardRepositoryImpl
import com.selnolio.parttimestudy.data.service.RewardService
import com.valtavia.parttimestudy.repository.RewardRepository
import com.valtavia.parttimestudy.usecase.RewardUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RewardModule {

    @Provides
    @Singleton
    fun provideRewardService(retrofit: Retrofit): RewardService = retrofit.create(RewardService::class.java)

    @Provides
    @Singleton
    fun provideRewardRepository(service: RewardService): RewardRepository = RewardRepositoryImpl(service)

    @Provides
    @Singleton
    fun provideRewardUseCase(repository: RewardRepository): RewardUseCase = RewardUseCase(repository)
}
