package io.adrop.ads.helper.executors

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Runs tasks one at a time, in order, on a daemon thread named after its owner. */
class SingleThreadExecutor(owner: Class<*>) : Executor by Executors.newSingleThreadExecutor({ task ->
    Thread(task, "Adrop-${owner.simpleName}").apply { isDaemon = true }
})
