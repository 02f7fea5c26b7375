package droom.daro

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.os.Process
import droom.daro.a.DaroAMediationAdManager
import droom.daro.core.init.daroSyncInitLambda
import droom.daro.core.mediation.DaroAdapter
import droom.daro.logger.AdLogger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Entry point of the Daro SDK. The Application calls initAsync once in onCreate; loaders made before
 * that report InitNotCalledLoadError.
 */
object Daro {

    /** The mediation adapters built into this app; detection picks one by the name the server names. */
    val adapters: List<DaroAdapter> = listOf(DaroAMediationAdManager())

    var selectedAdAdapter: DaroAdapter? = null

    var isInitCallNeeded = true
        private set

    private val isDaroInitDone = Ref.BooleanRef()

    /**
     * Syncs with the Daro server, picks the adapter and initialises its network SDKs in the
     * background, and returns at once.
     */
    fun initAsync(application: Application, isDebugMode: Boolean) {
        isInitCallNeeded = false
        AdLogger.isEnabled = isDebugMode
        CoroutineScope(Dispatchers.IO).launch {
            daroSyncInitLambda(application, isDaroInitDone)
        }
    }

    /** Relaunches the app a second from now and ends this process. */
    fun scheduleAppRestart(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 1000L, pendingIntent)
        Process.killProcess(Process.myPid())
    }
}
