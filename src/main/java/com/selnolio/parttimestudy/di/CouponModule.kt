/*
 * Wires the coupon feature for Hilt: Retrofit creates CouponService, CouponRepositoryImpl wraps it
 * as CouponRepository, and CouponUseCase wraps the repository. Each provider is @Singleton, so the
 * chain is built once and shared across the singleton component.
 */
package com.selnolio.parttimestudy.di

import com.selnolio.parttimestudy.data.repository.CouponRepositoryImpl
import com.selnolio.parttimestudy.data.service.CouponService
import com.valtavia.parttimestudy.repository.CouponRepository
import com.valtavia.parttimestudy.usecase.CouponUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CouponModule {

    @Provides
    @Singleton
    fun provideCouponService(retrofit: Retrofit): CouponService = retrofit.create(CouponService::class.java)

    @Provides
    @Singleton
    fun provideCouponRepository(service: CouponService): CouponRepository = CouponRepositoryImpl(service)

    @Provides
    @Singleton
    fun provideCouponUseCase(repository: CouponRepository): CouponUseCase = CouponUseCase(repository)
}
