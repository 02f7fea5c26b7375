/*
 * Hands Hilt the commerce chain: Retrofit produces CommerceService, CommerceRepositoryImpl is
 * built on it and exposed as CommerceRepository, and CommerceUseCase is built on the repository.
 * With @Singleton on each provider, all consumers share one instance per link.
 */
package com.selnolio.parttimestudy.di

import com.selnolio.parttimestudy.data.repository.CommerceRepositoryImpl
import com.selnolio.parttimestudy.data.service.CommerceService
import com.valtavia.parttimestudy.repository.CommerceRepository
import com.valtavia.parttimestudy.usecase.CommerceUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CommerceModule {

    @Provides
    @Singleton
    fun provideCommerceService(retrofit: Retrofit): CommerceService = retrofit.create(CommerceService::class.java)

    @Provides
    @Singleton
    fun provideCommerceRepository(service: CommerceService): CommerceRepository = CommerceRepositoryImpl(service)

    @Provides
    @Singleton
    fun provideCommerceUseCase(repository: CommerceRepository): CommerceUseCase = CommerceUseCase(repository)
}
