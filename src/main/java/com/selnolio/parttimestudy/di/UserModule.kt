/*
 * Provides the user chain as application singletons. A Retrofit-created UserService backs
 * UserRepositoryImpl, bound as UserRepository, which is the only constructor argument of
 * UserUseCase.
 */
package com.selnolio.parttimestudy.di

import com.selnolio.parttimestudy.data.repository.UserRepositoryImpl
import com.selnolio.parttimestudy.data.service.UserService
import com.valtavia.parttimestudy.repository.UserRepository
import com.valtavia.parttimestudy.usecase.UserUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UserModule {

    @Provides
    @Singleton
    fun provideUserService(retrofit: Retrofit): UserService = retrofit.create(UserService::class.java)

    @Provides
    @Singleton
    fun provideUserRepository(service: UserService): UserRepository = UserRepositoryImpl(service)

    @Provides
    @Singleton
    fun provideUserUseCase(repository: UserRepository): UserUseCase = UserUseCase(repository)
}
