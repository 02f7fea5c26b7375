/*
 * Builds Retrofit service proxies that share one OkHttp client whose interceptors edit GET
 * requests and inspect every response. Before a GET goes out, the header interceptor waits briefly
 * for the ad-id flag, then appends parameter and session query pairs and adds install-time and
 * tracking headers; other methods pass through unchanged. The response interceptor stores the gap
 * between server and device clocks, hands any reward_types value to RewardTypeManager, and returns
 * a copy whose body is rebuilt from the text it read.
 */
package co.vellezo.offerwall.networks

import co.vellezo.offerwall.Vellezo
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.VellezoParameters
import co.vellezo.offerwall.CorePreferenceManager
import co.vellezo.offerwall.PreferenceManager
import co.vellezo.offerwall.lumberjack.AOLumberjack
import co.vellezo.offerwall.utils.RewardTypeManager
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal object ApiClient {
    private val okHttpClient: OkHttpClient

    private val ALL_TIMEOUT: Long = 10

    private val APP_KEY = ""

    private val params : VellezoParameters
        get() = VellezoInternal.params

    /**
     * Runs once, on first use of the object, so Vellezo.debugEnable is checked only then.
     * Interceptors run in the order they are added, so the logger sees each request before the
     * header interceptor changes it. Connect, write and read each time out after 10 seconds.
     */
    init {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC

        val client = OkHttpClient().newBuilder()
        if (Vellezo.debugEnable) {
            client.addInterceptor(httpLoggingInterceptor)
        }
        client.addInterceptor(HeaderSettingInterceptor())
        client.addInterceptor(ResponseInterceptor())
        client.connectTimeout(ALL_TIMEOUT, TimeUnit.SECONDS)
        client.writeTimeout(ALL_TIMEOUT, TimeUnit.SECONDS)
        client.readTimeout(ALL_TIMEOUT, TimeUnit.SECONDS)
        okHttpClient = client.build()
    }

    private class HeaderSettingInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originRequest = chain.request()
            val newRequest = originRequest.newBuilder()
            val requestHttpUrl = originRequest.url

            waitGoogleAdId()

            val newRequestWithToken: Request? = when {
                originRequest.method == "GET" -> {
                    val newHttpUrlBuilder = requestHttpUrl.newBuilder()
                    for ((key, value) in VellezoInternal.params.toHashSmall()) {
                        newHttpUrlBuilder.addQueryParameter(key, value)
                    }

                    // Session entries with a null value are skipped. The rest follow the parameter
                    // pairs, and addQueryParameter appends, so a key present in both appears twice
                    // in the query.
                    for (entry in VellezoInternal.session.toHash().entries) {
                        if (entry.value == null) continue
                        newHttpUrlBuilder.addQueryParameter(entry.key, entry.value)
                    }

                    val builder = newRequest.url(newHttpUrlBuilder.build())
                        .addCheckValueHeader("Accept", "application/json")
                    // A missing preference becomes an empty string, which still sends the header
                    // with an empty value.
                    val firstInstallTime = CorePreferenceManager.getString(CorePreferenceManager.Companion.Field.FIRST_INSTALL_TIME) ?: ""
                    val lastUpdateTime = CorePreferenceManager.getString(CorePreferenceManager.Companion.Field.LAST_UPDATE_TIME) ?: ""
                    val firstLaunchTime = CorePreferenceManager.getString(CorePreferenceManager.Companion.Field.FIRST_LAUNCH_TIME) ?: ""
                    builder.addCheckValueHeader("X-First-Install-Time", firstInstallTime)
                        .addCheckValueHeader("X-Last-Update-Time", lastUpdateTime)
                        .addCheckValueHeader("X-First-Launch-Time", firstLaunchTime)
                        .addCheckValueHeader("X-Tracking-Id", AOLumberjack.getInstance()?.trackingId ?: "")
                        .build()
                }

                else -> null
            }

            // Requests other than GET reach this point as null and are sent exactly as the caller
            // built them.
            return chain.proceed(newRequestWithToken ?: originRequest)
        }

        /**
         * Blocks the calling OkHttp thread for at most about one second: 100 checks of 10 ms each,
         * stopping early once initGoogleAdId is true. The request proceeds either way.
         */
        private fun waitGoogleAdId() {
            var retries = 0
            while (!params.initGoogleAdId && retries++ < 100) {
                Thread.sleep(10)
            }
        }
    }

    private class ResponseInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val response: Response = chain.proceed(chain.request())

            try {
                val serverTimeStamp = response.headers.get("X-Server-Time")
                if (serverTimeStamp != null) {
                    val serverTime = try {
                        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
                        // A value that does not match the pattern yields 0, so the stored gap
                        // becomes the negative of the device time.
                        sdf.parse(serverTimeStamp)?.time ?: 0L
                    } catch (e: Exception) {
                        0L
                    }
                    // The gap is server time minus device time: a server clock 2,000 ms ahead
                    // stores 2000, and one that is behind stores a negative value.
                    PreferenceManager.setLong(PreferenceManager.Companion.Field.SERVER_TIME_GAP, serverTime - System.currentTimeMillis())
                }
            } catch (e: Exception) {
            }

            // Reading the body consumes it, which is why a new body is built from this text before
            // returning. A missing body becomes an empty string.
            val rawBodyData = response.body?.string() ?: ""

            try {
                // A body that is not JSON, including an empty one, throws here and is ignored,
                // leaving RewardTypeManager untouched.
                val body = JSONObject(rawBodyData)
                if (body.has("reward_types")) {
                    val rewardTypeRawData = body.optString("reward_types", "[]")
                    RewardTypeManager.setRawData(rewardTypeRawData)
                }
            } catch (e: Exception) {
            }

            return response.newBuilder()
                .body(ResponseBody.create(response.body?.contentType(), rawBodyData))
                .build()
        }
    }

    /**
     * Each call builds a new Gson and Retrofit for the given base URL while sharing okHttpClient
     * and its interceptors. With this naming policy, a field userId is read and written as
     * user_id.
     */
    fun <T> create(service: Class<T>, url: String): T {
        val gson = GsonBuilder()
            .enableComplexMapKeySerialization()
            .serializeNulls()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setPrettyPrinting()
            .create()

        val retrofit = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(url)
            .client(okHttpClient)
            .build()
        return retrofit.create(service)
    }

    private fun bodyToString(request: RequestBody): String {
        return try {
            val buffer = Buffer()
            request.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            "did not work"
        }
    }

    private fun Request.Builder.addCheckValueHeader(name: String, value: String): Request.Builder {
        return if (!isCheckValue(value)) {
            // Caution!!!
            // 허용되지 않는 문자가 포함된 value 값을 addHeader 에 넣으면 에러가 나므로 빈 값으로 대체한다.
            this.addHeader(name, "")
        } else {
            this.addHeader(name, value)
        }
    }

    // 탭 또는 출력 가능한 ASCII 문자만 허용
    private fun isCheckValue(value: String): Boolean {
        // Example: letters mixed with a tab pass, while a string containing é or a newline returns
        // false at that character.
        for (char in value.toCharArray()) {
            if (char == '\t') {
                continue
            }
            if (char !in ' '..'~' || '\u007F' <= char) {
                return false
            }
        }
        return true
    }
}
