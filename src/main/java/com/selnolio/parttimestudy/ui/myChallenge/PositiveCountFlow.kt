package com.selnolio.parttimestudy.ui.myChallenge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits whether each value of the source flow is greater than zero.
class PositiveCountFlow(private val source: Flow<Int>) : Flow<Boolean> {
    /**
     * Zero and negative source values become false.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(PositiveCountCollector(collector))
}
