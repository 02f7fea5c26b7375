// Stand-in for the Kakao SDK's account (the SDK is not served by Maven Central).
package com.kakao.sdk.user.model

data class Account(val profile: Profile?)
