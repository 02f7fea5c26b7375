package com.valtavia.parttimestudy.util.studyCafe

/**
 * The server's error body `{"code": "...", "message": "..."}`; a lone positional argument is the
 * message.
 */
data class ErrorData(
    val message: String? = null,
    val code: String? = null
)
