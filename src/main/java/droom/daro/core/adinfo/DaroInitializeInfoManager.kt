package droom.daro.core.adinfo

import android.content.Context
import droom.daro.logger.AdLogger
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject

/**
 * Holds what the Daro server returns for this app: the adapter to use and the known ad units. Until
 * a sync succeeds no ad unit is known, so loaders report invalid units.
 */
object DaroInitializeInfoManager {

    /** The Daro server, a setting pointing at this machine. */
    internal val serverUrl: String
        get() = System.getProperty("daro.server", "http://localhost:18082/")

    var selectedAdapterName: String = "daro"
        private set

    private var adUnitInfos: Map<String, DaroAdUnitInfo> = emptyMap()

    /** GET {server}sdk/init?appId=<package>, answered with {"adapter": "...", "adUnits": [{"key", "mediationAdUnitId"}]}. */
    fun init(context: Context) {
        try {
            val url = URL(serverUrl + "sdk/init?appId=" + URLEncoder.encode(context.packageName, "UTF-8"))
            val connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            val json = try {
                JSONObject(connection.inputStream.bufferedReader().readText())
            } finally {
                connection.disconnect()
            }
            selectedAdapterName = json.optString("adapter", selectedAdapterName)
            val units = json.optJSONArray("adUnits")
            adUnitInfos = (0 until (units?.length() ?: 0)).map { units!!.getJSONObject(it) }.associate {
                it.getString("key") to DaroAdUnitInfo(it.getString("key"), it.getString("mediationAdUnitId"))
            }
        } catch (e: Exception) {
            AdLogger.d("DARO SDK", "Sync with Daro server failed: $e")
        }
    }

    fun getAdUnitInfo(key: String): DaroAdUnitInfo? = adUnitInfos[key]
}
