package com.valtavia.parttimestudy.data

// 비밀번호 재설정
data class PasswordResetBody(
    val email: String,
    val newPw: String,
    val name: String,
    val birth: String,
    val phoneToken: String
)
