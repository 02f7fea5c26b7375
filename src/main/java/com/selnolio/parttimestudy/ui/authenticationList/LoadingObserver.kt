package com.selnolio.parttimestudy.ui.authenticationList

import android.app.Dialog

/** The loading dialog shows while a request of the list is open. */
internal suspend fun observeListLoading(fragment: AuthenticationListFragment, loading: Dialog) {
    fragment.viewModel.loading.collect { if (it) loading.show() else loading.dismiss() }
}
