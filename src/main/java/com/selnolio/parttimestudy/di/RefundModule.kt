/*
 * Provides the refund chain to the application-wide component. Retrofit builds RefundService,
 * RefundRepositoryImpl wraps it behind the RefundRepository interface, and RefundUseCase takes
 * that repository; each link is created once and reused.
 */
package com.selnolio.parttimestudy.di

import com.selnolio.parttimestudy.data.repository.RefundRepositoryImpl
import com.selnolio.parttimestudy.data.service.RefundService
import com.valtavia.parttimestudy.repository.RefundRepository
import com.valtavia.parttimestudy.usecase.RefundUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RefundModule {

    @Provides
    @Singleton
    fun provideRefundService(retrofit: Retrofit): RefundService = retrofit.create(RefundService::class.java)

    @Provides
    @Singleton
    fun provideRefundRepository(service: RefundService): RefundRepository = RefundRepositoryImpl(service)

    @Provides
    @Singleton
    fun provideRefundUseCase(repository: RefundRepository): RefundUseCase = RefundUseCase(repository)
}
