/*
 * Implements the authentication repository by forwarding each request to AuthenticationService.
 * The requests cover the version check, email and Kakao login and registration, logout, token
 * refresh, registration checks and phone verification. Every method wraps its service call in a
 * lambda passed to safeApiCall, inherited from BaseRepo, which returns the Flow of BaseResource
 * the caller collects. The class keeps no state beyond the injected service, so its methods need
 * no set call order.
 */
package com.selnolio.parttimestudy.data.repository

import com.selnolio.parttimestudy.data.service.AuthenticationService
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
import com.valtavia.parttimestudy.repository.AuthenticationRepository
import com.valtavia.parttimestudy.util.studyCafe.BaseRepo
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.Flow

/**
 * BaseRepo supplies safeApiCall, while AuthenticationRepository declares every method overridden
 * below.
 */
class AuthenticationRepositoryImpl(
    private val service: AuthenticationService
) : BaseRepo(), AuthenticationRepository {

    override suspend fun versionCheck(): Flow<BaseResource<VersionCheckData>> {
        // The service call is passed as a lambda rather than invoked here, so when it runs and how
        // its failures are reported are decided by safeApiCall.
        return safeApiCall { service.versionCheck() }
    }

    override suspend fun loginEmail(body: LoginEmailBody) : Flow<BaseResource<LoginEmailData>> {
        return safeApiCall { service.loginEmail(body) }
    }

    override suspend fun logout(body: LogoutBody) : Flow<BaseResource<String>> {
        return safeApiCall { service.logout(body) }
    }

    /**
     * Returns the same LoginEmailData type as loginEmail and loginKakao.
     */
    override suspend fun tokenRefresh(body: TokenRefreshBody) : Flow<BaseResource<LoginEmailData>> {
        return safeApiCall { service.tokenRefresh(body) }
    }

    override suspend fun registerEmail(body: RegisterEmailBody) : Flow<BaseResource<MessageData>> {
        return safeApiCall { service.registerEmail(body) }
    }

    override suspend fun registerKakao(body: RegisterKakaoBody) : Flow<BaseResource<MessageData>> {
        return safeApiCall { service.registerKakao(body) }
    }

    override suspend fun loginKakao(body: LoginKakaoBody) : Flow<BaseResource<LoginEmailData>> {
        return safeApiCall { service.loginKakao(body) }
    }

    override suspend fun registerUserCheck(body: RegisterUserCheckBody) : Flow<BaseResource<MessageData>> {
        return safeApiCall { service.registerUserCheck(body) }
    }

    /**
     * Takes LoginKakaoBody, the same request type as loginKakao, rather than RegisterKakaoBody.
     */
    override suspend fun registerKakaoCheck(body: LoginKakaoBody) : Flow<BaseResource<MessageData>> {
        return safeApiCall { service.registerKakaoCheck(body) }
    }

    override suspend fun registerEmailCheck(body: RegisterEmailCheckBody) : Flow<BaseResource<MessageData>> {
        return safeApiCall { service.registerEmailCheck(body) }
    }

    override suspend fun checkPhoneNum(body: PhoneNumBody) : Flow<BaseResource<String>> {
        return safeApiCall { service.checkPhoneNum(body) }
    }

    /**
     * Unlike checkPhoneNum, whose resource wraps a plain String, the code check yields
     * PhoneTokenData.
     */
    override suspend fun checkPhoneCode(body: PhoneCodeBody): Flow<BaseResource<PhoneTokenData>> {
        return safeApiCall { service.checkPhoneCode(body) }
    }

}
