// Stand-in for the Kakao SDK's profile (the SDK is not served by Maven Central).
package com.kakao.sdk.user.model

data class Profile(val nickname: String?)
