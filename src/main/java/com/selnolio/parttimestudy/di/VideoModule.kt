/*
 * Supplies the Filming service, repository and use case through a module named VideoModule.
 * Retrofit creates FilmingService, FilmingRepositoryImpl wraps it as FilmingRepository, and
 * FilmingUseCase uses that; all three are application-scoped singletons.
 */
package com.selnolio.parttimestudy.di

import com.selnolio.parttimestudy.data.repository.FilmingRepositoryImpl
import com.selnolio.parttimestudy.data.service.FilmingService
import com.valtavia.parttimestudy.repository.FilmingRepository
import com.valtavia.parttimestudy.usecase.FilmingUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

/** The filming chain. */
@Module
@InstallIn(SingletonComponent::class)
object VideoModule {

    @Provides
    @Singleton
    fun provideFilmingService(retrofit: Retrofit): FilmingService = retrofit.create(FilmingService::class.java)

    @Provides
    @Singleton
    fun provideFilmingRepository(service: FilmingService): FilmingRepository = FilmingRepositoryImpl(service)

    @Provides
    @Singleton
    fun provideFilmingUseCase(repository: FilmingRepository): FilmingUseCase = FilmingUseCase(repository)
}
