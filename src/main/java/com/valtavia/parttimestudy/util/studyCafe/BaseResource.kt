package com.valtavia.parttimestudy.util.studyCafe

/**
 * The state of one request: Loading until it ends, then Success with the body or Error with what
 * went wrong. success and error are readable on every state and null where they don't apply.
 */
sealed class BaseResource<out T>(
    val success: T? = null,
    val error: ErrorData? = null
) {
    /** Another name for success. */
    val data: T? get() = success

    class Success<out T>(success: T?) : BaseResource<T>(success = success)

    class Error<out T>(error: ErrorData? = null) : BaseResource<T>(error = error) {
        /**
         * A failure that a view model raises itself. isCheckToken and checkType only name the
         * call that failed; nothing reads them back.
         */
        constructor(
            message: String?,
            code: String? = null,
            isCheckToken: Boolean = false,
            checkType: String? = null
        ) : this(ErrorData(message, code))

        constructor(throwable: Throwable) : this(throwable.message)
    }

    class Loading<out T> : BaseResource<T>()

    companion object {
        const val ERROR_CHECK = "ERROR_CHECK"
        const val ERROR_USER_DATA = "ERROR_USER_DATA"

        fun <T> fromString(message: String): BaseResource<T> = Error(ErrorData(message))

        fun <T> fromString(item: BaseResource<T>): BaseResource<T> = item
    }
}
