/*
 * Carries one non-null token string as its only field.
 */
package com.valtavia.parttimestudy.data

data class FcmBody(
    val fcmToken: String
)
