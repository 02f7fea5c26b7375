package co.vellezo.offerwall

import co.vellezo.offerwall.data.VellezoError

import com.google.gson.GsonBuilder

import java.io.IOException

import retrofit2.HttpException

internal class ParticipateErrorHandler(
    private val callback: ParticipateCallback?
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        var e = VellezoError()

        if (p1 is HttpException) {
            // Only 4xx codes (for example 404 / 100 == 4) reach onFailure. A body that fails to
            // read or parses to null keeps the default VellezoError.
            if (p1.code() / 100 == 4) {
                val response = p1.response()
                val gson = GsonBuilder().create()

                try {
                    e = gson.fromJson(response?.errorBody()?.string(), VellezoError::class.java) ?: e
                } catch (ignore: IOException) {}

                callback?.onFailure(e)

                return
            }
        }

        callback?.onError(p1)
    }
}
