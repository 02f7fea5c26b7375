package com.selnolio.parttimestudy.ui.authenticationList

import android.app.Dialog
import kotlinx.coroutines.flow.FlowCollector

/** Shows the loading dialog while the re-upload view model is busy. */
class RetryLoadingCollector(private val loading: Dialog) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) loading.show() else loading.dismiss()
    }
}
