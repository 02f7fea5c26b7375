/*
 * Casts each value to Number and passes downstream whether its Int value is above zero.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import kotlinx.coroutines.flow.FlowCollector

class PositiveCountCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {

    override suspend fun emit(value: T) = collector.emit((value as Number).toInt() > 0)
}
