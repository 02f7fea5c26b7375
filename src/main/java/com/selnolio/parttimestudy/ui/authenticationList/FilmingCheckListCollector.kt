package com.selnolio.parttimestudy.ui.authenticationList

import com.valtavia.parttimestudy.data.VideoStatusCheckData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * A filming the server still holds open (the app was left while filming) is closed, so that it
 * shows as pending and its frames can be uploaded from this list.
 */
fun filmingCheckCollector(fragment: AuthenticationListFragment) = FlowCollector<BaseResource<VideoStatusCheckData>> { value ->
    val data = value.success
    if (value is BaseResource.Success && data != null && data.isFilming) fragment.viewModel.filmingPending(data.id)
}
