/*
 * Collects recordDownload until cancelled: Loading is ignored, a Success with data hands its
 * downloadUrl to fragment.download, a Success without data does nothing, and an Error opens a
 * dialog with the message and the error code as description.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

/** The video's download address goes to the download manager. */
internal suspend fun observeDownload(fragment: AuthenticationListFragment) {
    fragment.viewModel.recordDownload.collect { value ->
        when (value) {
            is BaseResource.Loading -> Unit
            is BaseResource.Success -> value.success?.let { fragment.download(it.downloadUrl) }
            is BaseResource.Error -> DialogUtil.showSingleDialog(fragment.requireContext(), value.error?.message, description = value.error?.code)
        }
    }
}
