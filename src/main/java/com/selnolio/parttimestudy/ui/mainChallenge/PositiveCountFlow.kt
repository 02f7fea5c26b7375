/*
 * Turns an Int flow into a Boolean flow by collecting the source through PositiveCountCollector,
 * so each count becomes count > 0.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositiveCountFlow(private val source: Flow<Int>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PositiveCountCollector(collector))
    }

}
