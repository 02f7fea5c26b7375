/*
 * Shows the passed loading dialog while the loading flag is true, and dismisses it when false.
 */
package com.selnolio.parttimestudy.ui.commerce.apply

import android.app.Dialog

internal suspend fun ProductApplyFragment.observeLoading(loadingDialog: Dialog) {
    viewModel.loading.collect {
        if(it) loadingDialog.show() else loadingDialog.dismiss()
    }
}
