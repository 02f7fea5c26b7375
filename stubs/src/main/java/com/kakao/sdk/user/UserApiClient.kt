// Stand-in for Kakao sign-in, which needs the Kakao app or Kakao's servers: the account login signs in the Kakao account that -Dkakao.token names.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.model.Account
import com.kakao.sdk.user.model.Profile
import com.kakao.sdk.user.model.User

class UserApiClient private constructor() {
    private var signedIn: OAuthToken? = null

    /** The Kakao app is never installed here. */
    fun isKakaoTalkLoginAvailable(context: Context): Boolean = false

    fun loginWithKakaoTalk(context: Context, callback: (OAuthToken?, Throwable?) -> Unit) {
        callback(null, IllegalStateException("KakaoTalk is not installed"))
    }

    /** Signs in the account of -Dkakao.token (the seeded linked member's token when unset). */
    fun loginWithKakaoAccount(context: Context, callback: (OAuthToken?, Throwable?) -> Unit) {
        val token = OAuthToken(System.getProperty("kakao.token") ?: "kakao-seed-token-4")
        signedIn = token
        callback(token, null)
    }

    /** The signed-in account's profile, whose nickname -Dkakao.nickname names (the seeded member's when unset). */
    fun me(callback: (User?, Throwable?) -> Unit) {
        if (signedIn == null) callback(null, IllegalStateException("Not signed in to Kakao"))
        else callback(User(Account(Profile(System.getProperty("kakao.nickname") ?: "카카오회원"))), null)
    }

    companion object {
        val instance = UserApiClient()
    }
}
