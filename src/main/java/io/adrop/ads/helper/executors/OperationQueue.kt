package io.adrop.ads.helper.executors

import io.adrop.ads.logger.SimpleLogger
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Runs suspend operations one after another in the order given. enqueue always adds one; submit adds
 * one only when no submitted operation is still waiting, since a waiting one will do the same work.
 * A failing operation is logged and the queue goes on.
 */
class OperationQueue {
    private val operations = Channel<suspend () -> Unit>(Channel.UNLIMITED)
    private val submitWaiting = AtomicBoolean(false)
    private val logger = SimpleLogger(OperationQueue::class.java)

    init {
        CoroutineScope(Dispatchers.IO).launch {
            for (operation in operations) {
                try {
                    operation()
                } catch (e: Exception) {
                    logger.log("operation failed: $e")
                }
            }
        }
    }

    fun enqueue(operation: suspend () -> Unit) {
        operations.trySend(operation)
    }

    fun submit(operation: suspend () -> Unit) {
        if (submitWaiting.compareAndSet(false, true)) {
            operations.trySend {
                submitWaiting.set(false)
                operation()
            }
        }
    }
}
