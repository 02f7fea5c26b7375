package io.adrop.ads

import io.adrop.adrop_ads.graphql.GetRemoteConfigQuery
import io.adrop.adrop_ads.graphql.type.RemoteConfigInput
import io.adrop.ads.helper.AdPlayerScriptManager
import io.adrop.ads.helper.Device
import io.adrop.ads.logger.SimpleLogger
import kotlinx.coroutines.launch

/**
 * Whether the server has this app's ads switched on, from its remote configuration. Each refresh
 * asks again and also takes the ad-player version, whose script is then downloaded. It stays as it
 * was when the server cannot be reached.
 */
class AdStatus(private val internal: AdropInternal) {
    @Volatile
    var isActive: Boolean = true
        private set

    fun refresh() {
        internal.backgroundScope.launch {
            try {
                val input = RemoteConfigInput(pf = "android", sdkv = Adrop.SDK_VERSION, appv = Device.appVersion.orEmpty())
                val config = internal.api.execute(GetRemoteConfigQuery(input)).getRemoteConfig ?: return@launch
                isActive = config.active
                config.playerVersion?.let {
                    internal.config.adPlayerVersion = it
                    AdPlayerScriptManager.downloadScript(internal.application, it)
                }
            } catch (e: Exception) {
                SimpleLogger(AdStatus::class.java).log("remote config not updated: $e")
            }
        }
    }
}
