package com.selnolio.parttimestudy.ui.authenticationList

import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow

/** After a request that changes a filming (re-analysis, its cancel, delete, close, upload) the day's list is loaded again. */
internal suspend fun observeRecordChange(fragment: AuthenticationListFragment, result: Flow<BaseResource<String>>) {
    result.collect { value ->
        when (value) {
            is BaseResource.Loading -> Unit
            is BaseResource.Success -> fragment.viewModel.recordList()
            is BaseResource.Error -> DialogUtil.showSingleDialog(fragment.requireContext(), value.error?.message, description = value.error?.code)
        }
    }
}
