package co.vellezo.offerwall.extension

import android.content.SharedPreferences
import androidx.core.content.edit
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.api.LogicApi
import co.vellezo.offerwall.utils.VellezoLogger

private const val KEY_PUB_APP_MODULE = "pub_app_module"

/**
 * Applies the app's layout module (a PubAppModule class name) kept from the last start, then asks
 * the server for the current one, keeps it and applies it.
 */
internal fun getPubAppConfig(pref: SharedPreferences) {
    pref.getString(KEY_PUB_APP_MODULE, null)?.let { VellezoInternal.setPubAppModule(it) }
    LogicApi.getConfig().subscribe({ config ->
        val module = config.get(KEY_PUB_APP_MODULE)?.takeUnless { it.isJsonNull }?.asString
        pref.edit { putString(KEY_PUB_APP_MODULE, module) }
        if (module != null) {
            VellezoInternal.setPubAppModule(module)
        } else {
            VellezoInternal.pubAppModule = null
        }
    }, { VellezoLogger.e("pub app config: %s", it.toString()) })
}
