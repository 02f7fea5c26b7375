/*
 * Forwards version check, email and Kakao sign-in and sign-up, logout, token refresh and phone
 * verification to AuthenticationRepository, one method per repository call with the same name,
 * arguments and result. The class holds only the repository and does no work of its own.
 */
package com.valtavia.parttimestudy.usecase

import com.valtavia.parttimestudy.data.LoginEmailBody
import com.valtavia.parttimestudy.data.LoginKakaoBody
import com.valtavia.parttimestudy.data.LogoutBody
import com.valtavia.parttimestudy.data.PhoneCodeBody
import com.valtavia.parttimestudy.data.PhoneNumBody
import com.valtavia.parttimestudy.data.RegisterEmailBody
import com.valtavia.parttimestudy.data.RegisterEmailCheckBody
import com.valtavia.parttimestudy.data.RegisterKakaoBody
import com.valtavia.parttimestudy.data.RegisterUserCheckBody
import com.valtavia.parttimestudy.data.TokenRefreshBody
import com.valtavia.parttimestudy.repository.AuthenticationRepository

class AuthenticationUseCase(private val repository: AuthenticationRepository) {

    suspend fun versionCheck() = repository.versionCheck()

    suspend fun loginEmail(body: LoginEmailBody) = repository.loginEmail(body)

    suspend fun loginKakao(loginKakaoBody: LoginKakaoBody) = repository.loginKakao(loginKakaoBody)

    suspend fun logout(body: LogoutBody) = repository.logout(body)

    suspend fun tokenRefresh(body: TokenRefreshBody) = repository.tokenRefresh(body)

    suspend fun registerEmail(body: RegisterEmailBody) = repository.registerEmail(body)

    suspend fun registerKakao(body: RegisterKakaoBody) = repository.registerKakao(body)

    suspend fun registerUserCheck(body: RegisterUserCheckBody) = repository.registerUserCheck(body)

    /**
     * Takes the LoginKakaoBody used for Kakao sign-in, not the RegisterKakaoBody used by
     * registerKakao.
     */
    suspend fun registerKakaoCheck(loginKakaoBody: LoginKakaoBody) =
        repository.registerKakaoCheck(loginKakaoBody)

    suspend fun registerEmailCheck(body: RegisterEmailCheckBody) = repository.registerEmailCheck(body)

    /**
     * Phone verification takes two calls with separate bodies: this one for the number,
     * checkPhoneCode for the code.
     */
    suspend fun checkPhoneNum(body: PhoneNumBody) = repository.checkPhoneNum(body)

    suspend fun checkPhoneCode(body: PhoneCodeBody) = repository.checkPhoneCode(body)
}
