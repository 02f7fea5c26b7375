/*
 * Declares the Retrofit endpoints for the user account: reading the profile and changing its
 * fields, password reset and checks, email lookup, push token registration, referral, the D-day
 * and third-party data. Each call suspends and returns the raw Response, so a caller reads
 * isSuccessful or the code before the body. The D-day read and write share one path and one data
 * type.
 */
package com.selnolio.parttimestudy.data.service

import com.valtavia.parttimestudy.data.EmailChangeBody
import com.valtavia.parttimestudy.data.FcmBody
import com.valtavia.parttimestudy.data.FindEmailBody
import com.valtavia.parttimestudy.data.MessageData
import com.valtavia.parttimestudy.data.MessagesData
import com.valtavia.parttimestudy.data.MyDDayData
import com.valtavia.parttimestudy.data.NicknameChangeBody
import com.valtavia.parttimestudy.data.PasswordChangeBody
import com.valtavia.parttimestudy.data.PasswordResetBody
import com.valtavia.parttimestudy.data.PasswordResetCheckBody
import com.valtavia.parttimestudy.data.PhoneNumChangeBody
import com.valtavia.parttimestudy.data.ReferrerUserIdxData
import com.valtavia.parttimestudy.data.StudyOfGoalChangeData
import com.valtavia.parttimestudy.data.UserInfo
import com.valtavia.parttimestudy.data.UserInfoData
import com.valtavia.parttimestudy.data.UserListData
import com.valtavia.parttimestudy.data.UserThirdPartyData
import com.valtavia.parttimestudy.data.UserWithdrawBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserService {

    @GET("users/me")
    suspend fun userInformation(): Response<UserInfoData>

    @POST("users/me/withdraw")
    suspend fun userWithdraw(@Body body: UserWithdrawBody): Response<MessagesData>

    /**
     * PATCH sends only the nickname body, and the reply is a MessageData; phoneNumChange below
     * answers with the whole UserInfoData instead.
     */
    @PATCH("users/me/nickname")
    suspend fun nicknameChange(@Body body: NicknameChangeBody): Response<MessageData>

    /**
     * This path is not under users/me: the lookup uses the details in FindEmailBody, and the reply
     * is a UserInfo rather than a UserInfoData.
     */
    @POST("users/find-email")
    suspend fun findEmail(@Body body: FindEmailBody): Response<UserInfo>

    @PUT("users/me/fcm-token")
    suspend fun registerFCM(@Body body: FcmBody): Response<MessageData>

    @PATCH("users/me/email")
    suspend fun emailChange(@Body body: EmailChangeBody): Response<MessageData>

    @PATCH("users/me/password")
    suspend fun passwordChange(@Body body: PasswordChangeBody): Response<MessageData>

    @POST("users/password/reset")
    suspend fun passwordReset(@Body body: PasswordResetBody): Response<MessageData>

    @POST("users/password/check")
    suspend fun passwordUserCheck(@Body body: PasswordResetCheckBody): Response<MessageData>

    @PATCH("users/me/phone")
    suspend fun phoneNumChange(@Body body: PhoneNumChangeBody): Response<UserInfoData>

    @PATCH("users/me/goal")
    suspend fun studyOfGoalChange(@Body body: StudyOfGoalChangeData): Response<MessageData>

    /**
     * userCode is URL-encoded into the path, so a space in the code is sent as %20 and does not
     * break the URL.
     */
    @GET("users/by-code/{userCode}")
    suspend fun userByUserCode(@Path("userCode") userCode: String): Response<UserListData>

    @POST("users/me/referrer")
    suspend fun userRecommend(@Body body: ReferrerUserIdxData): Response<ReferrerUserIdxData>

    @GET("users/me/d-day")
    suspend fun myDDay(): Response<MyDDayData>

    /**
     * PUT sends the full MyDDayData, and the reply has the same type that myDDay reads from this
     * path.
     */
    @PUT("users/me/d-day")
    suspend fun myDDaySetting(@Body body: MyDDayData): Response<MyDDayData>

    @POST("users/me/third-party")
    suspend fun userThirdParty(@Body body: UserThirdPartyData): Response<String>
}
