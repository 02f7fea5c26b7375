package com.selnolio.parttimestudy.util

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/** Reads English words and phrases aloud. Call shutdown when the screen goes away. */
class TTSManager(context: Context) {
    private val tts: TextToSpeech = TextToSpeech(context.applicationContext) { status ->
        if (status == TextToSpeech.SUCCESS) ready()
    }

    private fun ready() {
        tts.language = Locale.US
    }

    fun speak(text: String) {
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text)
    }

    fun shutdown() {
        tts.stop()
        tts.shutdown()
    }
}
