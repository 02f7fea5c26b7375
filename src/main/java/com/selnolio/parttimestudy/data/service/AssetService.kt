/*
 * Declares one Retrofit GET that returns the special-reward assets as a Response of AssetData.
 */
package com.selnolio.parttimestudy.data.service

import com.valtavia.parttimestudy.data.AssetData
import retrofit2.Response
import retrofit2.http.GET

interface AssetService {

    @GET("assets/special-reward")
    suspend fun asset(): Response<AssetData>
}
