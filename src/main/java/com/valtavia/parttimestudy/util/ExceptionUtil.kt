package com.valtavia.parttimestudy.util

import com.valtavia.parttimestudy.util.studyCafe.ErrorData

object ExceptionUtil {
    /** What a request that never reached the server reports: a title and, as code, what to do. */
    val networkExceptionData = ErrorData(
        message = "네트워크 연결이 원활하지 않습니다.",
        code = "연결 상태를 확인하고 다시 시도해주세요."
    )
}
