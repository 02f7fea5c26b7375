/*
 * Builds each body on the caller's thread from the log's JSON plus the app id, adapter name and
 * SDK version that initialize stored. It then posts the body to sdk/event on a background scope. A
 * failed send is only logged and is never retried.
 */
package droom.daro.core.event

import android.content.Context
import droom.daro.core.adinfo.DaroInitializeInfoManager
import droom.daro.core.event.model.AdEventLog
import droom.daro.logger.AdLogger
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Posts ad events to the Daro server (the setting daro.server, on this machine). Events before
 * initialize, or that the server does not take, are dropped.
 */
object RemoteAdEventLogger {

    /**
     * The SupervisorJob keeps one failed send from cancelling the scope, so later sends can still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var appId: String? = null
    private var logName = ""
    private var sdkVersion = ""

    fun initialize(context: Context, logName: String, sdkVersion: String) {
        this.appId = context.packageName
        this.logName = logName
        this.sdkVersion = sdkVersion
    }

    fun sendLogEvent(log: AdEventLog) {
        val appId = appId ?: return
        // The body is built before launching, so it uses the settings as they are at call time.
        val body = log.toJson()
            .put("appId", appId)
            .put("adapter", logName)
            .put("sdkVersion", sdkVersion)
            .toString()
        scope.launch {
            try {
                val connection = URL(DaroInitializeInfoManager.serverUrl + "sdk/event")
                    .openConnection() as HttpURLConnection
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                try {
                    connection.outputStream.use { it.write(body.toByteArray()) }
                    // Reading responseCode completes the request and waits for the server's
                    // answer; the code itself is ignored.
                    connection.responseCode
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                AdLogger.d("DARO SDK", "Event log not sent: $e")
            }
        }
    }
}
