/*
 * Registers the mission chain with Hilt: Retrofit builds MissionService, MissionRepositoryImpl
 * wraps it and is exposed as MissionRepository, and MissionUseCase takes the repository. Each
 * provider is @Singleton, so the chain is created once and shared app-wide.
 */
package com.selnolio.parttimestudy.di

import com.selnolio.parttimestudy.data.repository.MissionRepositoryImpl
import com.selnolio.parttimestudy.data.service.MissionService
import com.valtavia.parttimestudy.repository.MissionRepository
import com.valtavia.parttimestudy.usecase.MissionUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MissionModule {

    @Provides
    @Singleton
    fun provideMissionService(retrofit: Retrofit): MissionService = retrofit.create(MissionService::class.java)

    @Provides
    @Singleton
    fun provideMissionRepository(service: MissionService): MissionRepository = MissionRepositoryImpl(service)

    @Provides
    @Singleton
    fun provideMissionUseCase(repository: MissionRepository): MissionUseCase = MissionUseCase(repository)
}
