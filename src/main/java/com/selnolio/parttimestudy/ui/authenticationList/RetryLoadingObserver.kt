/*
 * Feeds the retry view model's loading flow to a RetryLoadingCollector holding the supplied
 * dialog.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import android.app.Dialog

class RetryLoadingObserver(
    private val fragment: AuthenticationListFragment,
    private val loading: Dialog
) {
    suspend fun observe() {
        fragment.retryViewModel.loading.collect(RetryLoadingCollector(loading))
    }
}
