/*
 * Shows the given dialog while the loading flag is true and dismisses it when false.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import android.app.Dialog

import kotlinx.coroutines.flow.FlowCollector

class LoadingCollector(private val loading: Dialog) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) loading.show() else loading.dismiss()
    }
}
