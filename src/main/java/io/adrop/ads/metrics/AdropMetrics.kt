/*
 * Sends custom events and keeps user properties for the SDK. Events are deduplicated on a
 * single-thread executor, so an identical name-and-params pair is sent at most once per two
 * seconds. Properties are validated and merged into a JSON object in shared preferences through an
 * operation queue. They are uploaded only when a value actually changes. A request timestamp is
 * stored before each upload and cleared after it, so flushPendingProperty can resend when that
 * clearing never ran.
 */
package io.adrop.ads.metrics

import io.adrop.ads.AdropInternal
import io.adrop.ads.helper.executors.OperationQueue
import io.adrop.ads.helper.executors.SingleThreadExecutor
import io.adrop.ads.logger.SimpleLogger
import io.adrop.ads.storage.AdropPreferences
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.CRC32
import kotlin.jvm.JvmStatic
import org.json.JSONObject

/**
 * Adrop Metrics
 *
 * Adrop에서 수집하는 다양한 메트릭을 호출할 수 있는 클래스입니다.
 * AdropMetrics는 Adrop SDK의 메트릭을 전송하며, 사용자가 정의한 사용자 속성을 설정할 수 있습니다.
 */
object AdropMetrics {
    /**
     * Maps the CRC32 of name plus params to the time that event was last sent.
     */
    private val pendingUpdates = ConcurrentHashMap<Long, Long>()
    private val singleThreadExecutor = SingleThreadExecutor(javaClass)
    private val logger = SimpleLogger(javaClass)

    private val operationQueue = OperationQueue()

    /**
     * 이벤트를 생성합니다.
     *
     * @param name 발송할 event name을 입력하세요.
     * @param params 발송할 parameters를 입력하세요. 입력하지 않을 경우 빈 객체({})가 전송됩니다.
     */
    @JvmStatic
    fun logEvent(name: String, params: AdropEventParam? = null) {
        // Events are dropped silently when AdropInternal cannot supply the application.
        try {
            AdropInternal.instance.application
        } catch (e: Exception) {
            return
        }

        val eventParams = params?.toString() ?: "{}"
        singleThreadExecutor.execute {
            // Example: logEvent("buy") is keyed on "buy{}". An identical call 1500 ms later is
            // dropped, while one 2500 ms later is sent and restarts the window. A gap of exactly
            // 2000 ms is also dropped.
            val key = name + eventParams

            val crc = CRC32()
            crc.update(key.toByteArray())
            val crc32 = crc.value

            val currentTime = System.currentTimeMillis()
            val lastUpdateTime = pendingUpdates[crc32] ?: 0L
            if (currentTime - lastUpdateTime > 2000) {
                pendingUpdates[crc32] = currentTime

                AdropInternal.instance.api.send(name, eventParams)
            }
        }
    }

    /**
     * 사용자 속성을 추가 및 변경합니다.
     *
     * @param key 설정할 key를 입력하세요.
     * @param value 설정할 value를 입력하세요.
     */
    @JvmStatic
    fun setProperty(key: String, value: Any?) {
        // Keys longer than 64 characters are logged and rejected. Types other than String, Int,
        // Double, Long, Boolean or null match no branch and are ignored.
        if (key.length > 64) {
            logger.log("key length(${key.length}) exceeds max length(64), key: $key")
            return
        }

        when (value) {
            is String -> {
                if (value.length > 256) {
                    logger.log("value length(${value.length}) exceeds max length(256), value: $value")
                    return
                }
                saveProperty(key, value)
            }
            is Int, is Double, is Long -> {
                // Numbers are compared as Double against the upper limit only.
                if ((value as Number).toDouble() > 9007199254740991) {
                    logger.log("value($value) exceeds max safe integer(9007199254740991)")
                    return
                }
                saveProperty(key, value)
            }
            is Boolean -> {
                saveProperty(key, value)
            }
            null -> {
                saveProperty(key, value)
            }
        }
    }

    fun saveProperty(key: String, value: Any?) {
        // Nothing is stored when the preferences cannot be created
        val pref = try {
            AdropPreferences(AdropInternal.instance.application)
        } catch (ignore: Exception) {
            null
        } ?: return

        // The change check and the write happen later, as a block on the operation queue.
        operationQueue.enqueue(invokeIfUpdated(key, value, pref))
    }

    /**
     * Writes the merged JSON and triggers an upload only when the stored value differs, so setting
     * an identical value again sends nothing.
     */
    private fun invokeIfUpdated(key: String, value: Any?, pref: AdropPreferences): suspend () -> Unit = {
        val properties = JSONObject(pref.sharedPreferences.getString("CUSTOM_PROPERTY", "{}") ?: "{}")
        if (properties.opt(key) != value) {
            // A null value removes the key
            properties.put(key, value)
            // apply writes to disk asynchronously, but the in-memory preferences already hold the
            // new JSON when the upload reads it.
            pref.sharedPreferences.edit().putString("CUSTOM_PROPERTY", properties.toString()).apply()
            requestInvoke()
        }
    }

    private fun requestInvoke() {
        val pref = try {
            AdropPreferences(AdropInternal.instance.application)
        } catch (ignore: Exception) {
            null
        }
        // Marks an upload as pending before it is queued. _requestInvoke resets the mark to 0 only
        // after sendProperties returns.
        pref?.putLong("CUSTOM_PROPERTY_REQUEST_AT", System.currentTimeMillis())

        val invokePref = try {
            AdropPreferences(AdropInternal.instance.application)
        } catch (ignore: Exception) {
            null
        } ?: return

        operationQueue.submit(_requestInvoke(invokePref))
    }

    /**
     * Uploads the whole stored property JSON, not just the key that changed.
     */
    private fun _requestInvoke(pref: AdropPreferences): suspend () -> Unit = {
        val properties = pref.sharedPreferences.getString("CUSTOM_PROPERTY", "{}") ?: "{}"
        AdropInternal.instance.api.sendProperties(properties)
        pref.putLong("CUSTOM_PROPERTY_REQUEST_AT", 0L)
    }

    internal fun flushPendingProperty() {
        val pref = try {
            AdropPreferences(AdropInternal.instance.application)
        } catch (ignore: Exception) {
            null
        } ?: return

        // A non-zero timestamp means an earlier upload never reached its reset, so the current
        // properties are sent again.
        val requestTime = pref.sharedPreferences.getLong("CUSTOM_PROPERTY_REQUEST_AT", 0)
        if (requestTime != 0L) {
            val pref = try {
                AdropPreferences(AdropInternal.instance.application)
            } catch (ignore: Exception) {
                null
            } ?: return

            operationQueue.submit(_requestInvoke(pref))
        }
    }

    /**
     * 사용자 속성을 반환합니다.
     *
     * @return 사용자 속성을 JSON 형태로 반환합니다.
     */
    @JvmStatic
    val properties: JSONObject
        get() {
            // Returns an empty object when preferences cannot be created. Otherwise it returns a
            // freshly parsed JSONObject, so changes made to it are not stored.
            val pref = try {
                AdropPreferences(AdropInternal.instance.application)
            } catch (ignore: Exception) {
                return JSONObject()
            }

            return JSONObject(pref.sharedPreferences.getString("CUSTOM_PROPERTY", "{}") ?: "{}")
        }
}
