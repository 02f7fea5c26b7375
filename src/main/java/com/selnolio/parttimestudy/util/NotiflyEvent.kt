package com.selnolio.parttimestudy.util

import android.content.Context
import java.time.LocalDateTime
import tech.notifly.Notifly

object NotiflyEvent {
    /**
     * Sends eventName to Notifly with eventParam and the local time under "time".
     * segmentationEventParamKeys names the parameters Notifly may segment users by.
     */
    fun notiEvent(
        context: Context,
        eventName: String,
        eventParam: Map<String, Any?> = emptyMap(),
        segmentationEventParamKeys: List<String>? = null
    ) {
        Notifly.trackEvent(
            context,
            eventName,
            eventParam + ("time" to LocalDateTime.now().toString()),
            segmentationEventParamKeys
        )
    }

    /** The event-name label of a challenge type, the same one the AppsFlyer events use. */
    fun convertEventName(type: String): String = AppsFlyerEvent.convertNameType(type)
}
