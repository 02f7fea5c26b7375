/*
 * Declares one Retrofit GET that returns the server's system shutdown state as ShutdownData.
 */
package com.selnolio.parttimestudy.data.service

import com.valtavia.parttimestudy.data.ShutdownData
import retrofit2.Response
import retrofit2.http.GET

interface PrepareService {

    @GET("system/shutdown")
    suspend fun shutdownCheck(): Response<ShutdownData>
}
