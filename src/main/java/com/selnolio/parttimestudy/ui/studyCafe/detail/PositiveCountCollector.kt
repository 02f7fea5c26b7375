package com.selnolio.parttimestudy.ui.studyCafe.detail

import kotlinx.coroutines.flow.FlowCollector

// Forwards whether each received count is positive.
internal class PositiveCountCollector(private val downstream: FlowCollector<Boolean>):
    FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        // toInt() truncates before the sign test: 0.9 gives 0 (false), and 2147483648L wraps to
        // Int.MIN_VALUE (false).
        return downstream.emit(value.toInt() > 0)
    }
}
