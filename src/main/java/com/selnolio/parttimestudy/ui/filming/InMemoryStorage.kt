package com.selnolio.parttimestudy.ui.filming

import java.util.concurrent.ConcurrentHashMap

/** Counters kept for the life of the process only (frames to upload and uploaded per filming). */
object InMemoryStorage {
    private val values = ConcurrentHashMap<String, Int>()

    fun put(key: String, value: Int) {
        values[key] = value
    }

    fun get(key: String): Int? = values[key]

    fun remove(key: String) {
        values.remove(key)
    }
}
