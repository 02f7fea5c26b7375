package droom.daro.mediation.init

import android.app.Application

import droom.daro.a.DaroAMediationAdManager
import droom.daro.a.network.AdmobManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * SDK 초기화
 * AdMob을 제외한 네트워크를 병렬로 초기화한 뒤, AdMob은 제일 마지막에 따로 초기화합니다.
 */
class SdkInitializer(private val adManager: DaroAMediationAdManager, private val application: Application, private val testDeviceFlag: Boolean) {
    /**
     * Suspends until every non-AdMob SDK has finished its init. If any of those inits fails,
     * awaitAll throws and AdMob is never initialized.
     */
    suspend fun initAll(scope: CoroutineScope) {
        adManager.sdkManagers.filter {
            // AdMob은 제일 마지막에
            it != AdmobManager
        }.map {
            // How parallel these inits run depends on the given scope's dispatcher.
            scope.async {
                it.init(application, testDeviceFlag)
            }
        }.awaitAll()

        AdmobManager.init(application, testDeviceFlag)
    }
}
