/*
 * Logs the message from a 4xx HTTP error body parsed as VellezoError; other throwables, unreadable
 * bodies and bodies that parse to null are ignored.
 */
package co.vellezo.offerwall

import co.vellezo.offerwall.data.VellezoError
import co.vellezo.offerwall.utils.VellezoLogger

import com.google.gson.GsonBuilder

import java.io.IOException

import retrofit2.HttpException

internal object PostbackErrorHandler : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        if (p1 is HttpException) {
            // Integer division picks the status class: 404 / 100 == 4 qualifies, while 500 / 100
            // == 5 does not.
            if (p1.code() / 100 == 4) {
                val response = p1.response()
                val gson = GsonBuilder().create()

                try {
                    val e = gson.fromJson(response?.errorBody()?.string(), VellezoError::class.java)

                    e?.let { VellezoLogger.i(it.message) }
                } catch (ignore: IOException) {}
            }
        }
    }
}
