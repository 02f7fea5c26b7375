/*
 * Declares the account calls: version check, email and Kakao sign-up and login, sign-up checks,
 * logout, token refresh and phone verification. Each is a suspend function yielding a Flow of
 * BaseResource. Both logins and the refresh yield the LoginEmailData token pair.
 */
package com.valtavia.parttimestudy.repository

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
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow

interface AuthenticationRepository {

    suspend fun versionCheck(): Flow<BaseResource<VersionCheckData>>

    suspend fun loginEmail(body: LoginEmailBody): Flow<BaseResource<LoginEmailData>>

    /**
     * Takes the refresh token in LogoutBody, so a caller must keep the refresh token from its last
     * LoginEmailData until logout.
     */
    suspend fun logout(body: LogoutBody): Flow<BaseResource<String>>

    /**
     * Hands back a LoginEmailData token pair, as the logins do, so stored access and refresh
     * tokens are replaced together.
     */
    suspend fun tokenRefresh(body: TokenRefreshBody): Flow<BaseResource<LoginEmailData>>

    suspend fun registerEmail(body: RegisterEmailBody): Flow<BaseResource<MessageData>>

    suspend fun registerKakao(body: RegisterKakaoBody): Flow<BaseResource<MessageData>>

    suspend fun loginKakao(body: LoginKakaoBody): Flow<BaseResource<LoginEmailData>>

    suspend fun registerUserCheck(body: RegisterUserCheckBody): Flow<BaseResource<MessageData>>

    /**
     * Takes the same LoginKakaoBody as loginKakao, yet answers with MessageData instead of tokens.
     */
    suspend fun registerKakaoCheck(body: LoginKakaoBody): Flow<BaseResource<MessageData>>

    suspend fun registerEmailCheck(body: RegisterEmailCheckBody): Flow<BaseResource<MessageData>>

    suspend fun checkPhoneNum(body: PhoneNumBody): Flow<BaseResource<String>>

    /**
     * checkPhoneNum yields only a String, while checkPhoneCode yields PhoneTokenData.
     */
    suspend fun checkPhoneCode(body: PhoneCodeBody): Flow<BaseResource<PhoneTokenData>>
}
