/*
 * Adds the study-cafe chain to the singleton graph. Retrofit turns StudyCafeService into a working
 * client, StudyCafeRepositoryImpl wraps it as StudyCafeRepository, and StudyCafeUseCase sits on
 * top; each is made once and shared application-wide.
 */
package com.selnolio.parttimestudy.di

import com.selnolio.parttimestudy.data.repository.StudyCafeRepositoryImpl
import com.selnolio.parttimestudy.data.service.StudyCafeService
import com.valtavia.parttimestudy.repository.StudyCafeRepository
import com.valtavia.parttimestudy.usecase.StudyCafeUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object StudyCafeModule {

    @Provides
    @Singleton
    fun provideStudyCafeService(retrofit: Retrofit): StudyCafeService = retrofit.create(StudyCafeService::class.java)

    @Provides
    @Singleton
    fun provideStudyCafeRepository(service: StudyCafeService): StudyCafeRepository = StudyCafeRepositoryImpl(service)

    @Provides
    @Singleton
    fun provideStudyCafeUseCase(repository: StudyCafeRepository): StudyCafeUseCase = StudyCafeUseCase(repository)
}
