/*
 * Maps each upstream number to whether its toInt() value is above zero, so 0.9 yields false. Each
 * collect starts a new collection of the upstream flow.
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PositiveCountFlow(private val upstream: Flow<Number>): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return upstream.collect(PositiveCountCollector(collector))
    }
}
