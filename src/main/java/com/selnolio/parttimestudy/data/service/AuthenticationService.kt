/*
 * Declares the Retrofit endpoints for the app version check, email and Kakao login and
 * registration, logout, token refresh and phone verification. Both login routes and token refresh
 * return LoginEmailData. Registration and the duplicate checks return MessageData. Every call is a
 * suspend function that returns the raw Response, so the caller must read the status code.
 */
package com.selnolio.parttimestudy.data.service

import com.valtavia.parttimestudy.data.LoginEmailBody
import com.valtavia.parttimestudy.data.LoginEmailData
import com.valtavia.parttimestudy.data.LoginKakaoBody
import com.valtavia.parttimestudy.data.LogoutBody
import com.valtavia.parttimestudy.data.MessageData
import com.valtavia.parttimestudy.data.PhoneCodeBody
import com.valtavia.parttimestudy.data.PhoneNumBody
import com.valtavia.parttimestudy.data.PhoneTokenData
import com.valtavia.parttimestudy.data.RegisterEmailBody
import com.valtavia.parttimestudy.data.RegisterEmailCheckBody
import com.valtavia.parttimestudy.data.RegisterKakaoBody
import com.valtavia.parttimestudy.data.RegisterUserCheckBody
import com.valtavia.parttimestudy.data.TokenRefreshBody
import com.valtavia.parttimestudy.data.VersionCheckData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthenticationService {

    @GET("app/version")
    suspend fun versionCheck(): Response<VersionCheckData>

    @POST("auth/login/email")
    suspend fun loginEmail(@Body body: LoginEmailBody): Response<LoginEmailData>

    @POST("auth/logout")
    suspend fun logout(@Body body: LogoutBody): Response<String>

    /**
     * Returns the same LoginEmailData type as the login calls, so a refresh yields a payload with
     * the same shape as a fresh login.
     */
    @POST("auth/token/refresh")
    suspend fun tokenRefresh(@Body body: TokenRefreshBody): Response<LoginEmailData>

    @POST("auth/register/email")
    suspend fun registerEmail(@Body body: RegisterEmailBody): Response<MessageData>

    @POST("auth/register/kakao")
    suspend fun registerKakao(@Body body: RegisterKakaoBody): Response<MessageData>

    @POST("auth/login/kakao")
    suspend fun loginKakao(@Body body: LoginKakaoBody): Response<LoginEmailData>

    @POST("auth/register/check-user")
    suspend fun registerUserCheck(@Body body: RegisterUserCheckBody): Response<MessageData>

    /**
     * Reuses LoginKakaoBody, the Kakao login payload, for the registration check, so the check
     * takes exactly the fields that the Kakao login sends.
     */
    @POST("auth/register/check-kakao")
    suspend fun registerKakaoCheck(@Body body: LoginKakaoBody): Response<MessageData>

    @POST("auth/register/check-email")
    suspend fun registerEmailCheck(@Body body: RegisterEmailCheckBody): Response<MessageData>

    /**
     * Phone verification uses two paths: this call posts the number to auth/phone/code and gets
     * back a plain String, and checkPhoneCode then posts to auth/phone/verify and returns
     * PhoneTokenData.
     */
    @POST("auth/phone/code")
    suspend fun checkPhoneNum(@Body body: PhoneNumBody): Response<String>

    @POST("auth/phone/verify")
    suspend fun checkPhoneCode(@Body body: PhoneCodeBody): Response<PhoneTokenData>
}
