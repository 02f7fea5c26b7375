/*
 * Provides the authentication chain to Hilt's singleton component: Retrofit creates
 * AuthenticationService, AuthenticationRepositoryImpl wraps it, and AuthenticationUseCase wraps
 * the repository. Each provider is @Singleton, so one instance of each is shared app-wide.
 */
package com.selnolio.parttimestudy.di

import com.selnolio.parttimestudy.data.repository.AuthenticationRepositoryImpl
import com.selnolio.parttimestudy.data.service.AuthenticationService
import com.valtavia.parttimestudy.repository.AuthenticationRepository
import com.valtavia.parttimestudy.usecase.AuthenticationUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AuthenticationModule {

    @Provides
    @Singleton
    fun provideAuthenticationService(retrofit: Retrofit): AuthenticationService = retrofit.create(AuthenticationService::class.java)

    /**
     * Hilt binds the interface type, so code that asks for AuthenticationRepository receives this
     * AuthenticationRepositoryImpl.
     */
    @Provides
    @Singleton
    fun provideAuthenticationRepository(service: AuthenticationService): AuthenticationRepository = AuthenticationRepositoryImpl(service)

    @Provides
    @Singleton
    fun provideAuthenticationUseCase(repository: AuthenticationRepository): AuthenticationUseCase = AuthenticationUseCase(repository)
}
