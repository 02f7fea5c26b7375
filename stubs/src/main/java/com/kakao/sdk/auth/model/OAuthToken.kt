// Stand-in for the Kakao SDK's login token (the SDK is not served by Maven Central).
package com.kakao.sdk.auth.model

data class OAuthToken(val accessToken: String)
