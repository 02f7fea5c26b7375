/*
 * Gives Hilt the deposit chain: a DepositService created by Retrofit is wrapped by
 * DepositRepositoryImpl, bound as DepositRepository, which DepositUseCase receives. All three
 * providers are @Singleton, so one instance of each serves the whole application component.
 */
package com.selnolio.parttimestudy.di

import com.selnolio.parttimestudy.data.repository.DepositRepositoryImpl
import com.selnolio.parttimestudy.data.service.DepositService
import com.valtavia.parttimestudy.repository.DepositRepository
import com.valtavia.parttimestudy.usecase.DepositUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DepositModule {

    @Provides
    @Singleton
    fun provideDepositService(retrofit: Retrofit): DepositService = retrofit.create(DepositService::class.java)

    @Provides
    @Singleton
    fun provideDepositRepository(service: DepositService): DepositRepository = DepositRepositoryImpl(service)

    @Provides
    @Singleton
    fun provideDepositUseCase(repository: DepositRepository): DepositUseCase = DepositUseCase(repository)
}
