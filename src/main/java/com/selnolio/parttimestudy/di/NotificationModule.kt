/*
 * Builds the notification chain for Hilt: the shared Retrofit instance creates
 * NotificationService, which backs NotificationRepositoryImpl, which backs NotificationUseCase.
 * Each provider is @Singleton in the application-wide component, so every injection site shares
 * one instance of each link.
 */
package com.selnolio.parttimestudy.di

import com.selnolio.parttimestudy.data.repository.NotificationRepositoryImpl
import com.selnolio.parttimestudy.data.service.NotificationService
import com.valtavia.parttimestudy.repository.NotificationRepository
import com.valtavia.parttimestudy.usecase.NotificationUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NotificationModule {

    @Provides
    @Singleton
    fun provideNotificationService(retrofit: Retrofit): NotificationService = retrofit.create(NotificationService::class.java)

    @Provides
    @Singleton
    fun provideNotificationRepository(service: NotificationService): NotificationRepository = NotificationRepositoryImpl(service)

    @Provides
    @Singleton
    fun provideNotificationUseCase(repository: NotificationRepository): NotificationUseCase = NotificationUseCase(repository)
}
