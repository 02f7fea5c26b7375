// Stand-in for the Kakao SDK's user profile (the SDK is not served by Maven Central).
package com.kakao.sdk.user.model

data class User(val kakaoAccount: Account?)
