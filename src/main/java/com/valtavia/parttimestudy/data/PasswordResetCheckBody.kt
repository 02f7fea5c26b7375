package com.valtavia.parttimestudy.data

// 비밀번호 재설정 본인 확인만
data class PasswordResetCheckBody(
    val email: String,
    val name: String,
    val birth: String,
    val phoneToken: String
)
