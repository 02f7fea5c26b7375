/*
 * Mirrors a Boolean flow onto one dialog, showing it on each true value and dismissing it on each
 * false one.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank.detail

import android.app.Dialog
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingDialogCollector(private val loading: Dialog) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            loading.show()
        } else {
            loading.dismiss()
        }
    }
}
