/*
 * Forwards, for each incoming numeric value truncated to Int, whether it is above zero.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import kotlinx.coroutines.flow.FlowCollector

class PositiveCountCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit((value as Number).toInt() > 0)
}
