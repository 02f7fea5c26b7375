/*
 * Registers the report chain with Hilt: a Retrofit-generated ReportService, a ReportRepositoryImpl
 * bound as ReportRepository, and a ReportUseCase built on it. All three are singletons, so each is
 * created at most once per application.
 */
package com.selnolio.parttimestudy.di

import com.selnolio.parttimestudy.data.repository.ReportRepositoryImpl
import com.selnolio.parttimestudy.data.service.ReportService
import com.valtavia.parttimestudy.repository.ReportRepository
import com.valtavia.parttimestudy.usecase.ReportUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ReportModule {

    @Provides
    @Singleton
    fun provideReportService(retrofit: Retrofit): ReportService = retrofit.create(ReportService::class.java)

    @Provides
    @Singleton
    fun provideReportRepository(service: ReportService): ReportRepository = ReportRepositoryImpl(service)

    @Provides
    @Singleton
    fun provideReportUseCase(repository: ReportRepository): ReportUseCase = ReportUseCase(repository)
}
