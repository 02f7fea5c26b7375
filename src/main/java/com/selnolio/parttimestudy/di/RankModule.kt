/*
 * Supplies the rank chain as application singletons. A Retrofit-created RankService feeds
 * RankRepositoryImpl, which is exposed as RankRepository and is the only dependency of
 * RankUseCase.
 */
package com.selnolio.parttimestudy.di

import com.selnolio.parttimestudy.data.repository.RankRepositoryImpl
import com.selnolio.parttimestudy.data.service.RankService
import com.valtavia.parttimestudy.repository.RankRepository
import com.valtavia.parttimestudy.usecase.RankUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RankModule {

    @Provides
    @Singleton
    fun provideRankService(retrofit: Retrofit): RankService = retrofit.create(RankService::class.java)

    @Provides
    @Singleton
    fun provideRankRepository(service: RankService): RankRepository = RankRepositoryImpl(service)

    @Provides
    @Singleton
    fun provideRankUseCase(repository: RankRepository): RankUseCase = RankUseCase(repository)
}
