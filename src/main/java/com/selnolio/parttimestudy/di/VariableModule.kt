/*
 * Wires the variable feature into Hilt's singleton component. Retrofit builds VariableService,
 * VariableRepositoryImpl wraps it as VariableRepository, and VariableUseCase is constructed from
 * that repository; each provider runs at most once.
 */
package com.selnolio.parttimestudy.di

import com.selnolio.parttimestudy.data.repository.VariableRepositoryImpl
import com.selnolio.parttimestudy.data.service.VariableService
import com.valtavia.parttimestudy.repository.VariableRepository
import com.valtavia.parttimestudy.usecase.VariableUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object VariableModule {

    @Provides
    @Singleton
    fun provideVariableService(retrofit: Retrofit): VariableService = retrofit.create(VariableService::class.java)

    @Provides
    @Singleton
    fun provideVariableRepository(service: VariableService): VariableRepository = VariableRepositoryImpl(service)

    @Provides
    @Singleton
    fun provideVariableUseCase(repository: VariableRepository): VariableUseCase = VariableUseCase(repository)
}
