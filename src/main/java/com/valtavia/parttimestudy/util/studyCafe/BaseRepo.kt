package com.valtavia.parttimestudy.util.studyCafe

import com.google.gson.Gson
import com.valtavia.parttimestudy.util.ExceptionUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import java.io.IOException

/**
 * Base of the repositories: each request becomes a flow of exactly one BaseResource.
 */
abstract class BaseRepo {

    /**
     * A 2xx answer gives Success with its body; any other status gives Error with the server's
     * `{code, message}`, or the status as code when the body isn't one; a request that can't reach
     * the server gives Error(ExceptionUtil.networkExceptionData).
     */
    protected fun <T> safeApiCall(call: suspend () -> Response<T>): Flow<BaseResource<T>> = flow {
        val result = try {
            val response = call()
            if (response.isSuccessful) {
                BaseResource.Success(response.body())
            } else {
                val body = runCatching {
                    gson.fromJson(response.errorBody()?.string(), ErrorData::class.java)
                }.getOrNull()
                BaseResource.Error(ErrorData(body?.message, body?.code ?: response.code().toString()))
            }
        } catch (e: IOException) {
            BaseResource.Error(ExceptionUtil.networkExceptionData)
        }
        emit(result)
    }.flowOn(Dispatchers.IO)

    private companion object {
        val gson = Gson()
    }
}
