/*
 * Registers one application-wide ADropUseCase with Hilt, built with no arguments, so every
 * injection point in the singleton component receives the same instance.
 */
package com.selnolio.parttimestudy.di

import com.valtavia.parttimestudy.usecase.ADropUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ADropModule {

    @Provides
    @Singleton
    fun provideADropUseCase(): ADropUseCase = ADropUseCase()
}
