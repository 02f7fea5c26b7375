package com.selnolio.parttimestudy.ui.studyCafe.detail

import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Ends a failed request of the study-cafe detail screen: the failure gives back its share of the
 * loading count (never below zero) and becomes an Error of the request's type [T]. A null cause,
 * a request that completed normally, changes nothing.
 */
internal fun <T> Throwable?.onError(loadingCount: MutableStateFlow<Int>): BaseResource<T>? {
    this ?: return null
    loadingCount.value = (loadingCount.value - 1).coerceAtLeast(0)
    return BaseResource.Error(this)
}
