// Stand-in for Kakao sign-in, which needs the Kakao app or Kakao's servers: neither is here, so every sign-in reports failure.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.model.User

class UserApiClient private constructor() {

    /** The Kakao app is never installed here. */
    fun isKakaoTalkLoginAvailable(context: Context): Boolean = false

    fun loginWithKakaoTalk(context: Context, callback: (OAuthToken?, Throwable?) -> Unit) {
        callback(null, unavailable())
    }

    fun loginWithKakaoAccount(context: Context, callback: (OAuthToken?, Throwable?) -> Unit) {
        callback(null, unavailable())
    }

    fun me(callback: (User?, Throwable?) -> Unit) {
        callback(null, unavailable())
    }

    private fun unavailable() = IllegalStateException("Kakao sign-in is not available")

    companion object {
        val instance = UserApiClient()
    }
}
