package com.selnolio.parttimestudy.ui.challengeDetailBefore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout

/**
 * The flow of [call], made afresh each time it is collected; a call that has not finished within
 * [timeoutMillis] ends with a TimeoutCancellationException for the collector's catch.
 */
fun <T> recreateRepeatedCall(timeoutMillis: Long, call: suspend () -> Flow<T>): Flow<T> = flow {
    withTimeout(timeoutMillis) { emitAll(call()) }
}
