package com.selnolio.parttimestudy.ui.filming

import java.util.concurrent.ConcurrentHashMap

/** Flags kept for the life of the process only (upload auto-start, tutorial guide, tooltips). */
object InMemoryBoolean {
    private val values = ConcurrentHashMap<String, Boolean>()

    fun put(key: String, value: Boolean) {
        values[key] = value
    }

    fun get(key: String): Boolean? = values[key]

    fun remove(key: String) {
        values.remove(key)
    }
}
