package com.selnolio.parttimestudy.ui.mainChallenge

import android.app.Dialog
import kotlinx.coroutines.flow.FlowCollector

/** Shows the loading dialog while the home feed loads, and dismisses it when all loads are done. */
class LoadingCollector(private val loading: Dialog) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) loading.show() else loading.dismiss()
    }
}
