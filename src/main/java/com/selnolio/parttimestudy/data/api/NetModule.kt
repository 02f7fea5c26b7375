package com.selnolio.parttimestudy.data.api

import android.content.Context
import com.google.gson.Gson
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * The backend's addresses and the Retrofit that reaches it. The server is a setting
 * (system property pts.server) so that runs point at this machine.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetModule {

    val BASE_URL_PTS: String = System.getProperty("pts.server", "http://localhost:18080/")
    val BASE_URL_WEB: String = BASE_URL_PTS + "web/"
    val BASE_URL_ASSET: String = BASE_URL_PTS + "asset/"

    /** Every request carries the stored access token as a Bearer token. */
    @Provides
    @Singleton
    fun provideOkHttpClient(@ApplicationContext context: Context): OkHttpClient {
        val preference = SharedPreferenceModule(context)
        return OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("Authorization", "Bearer " + preference.getString("ACCESS_TOKEN", ""))
                        .build()
                )
            }
            .build()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL_PTS)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
}
