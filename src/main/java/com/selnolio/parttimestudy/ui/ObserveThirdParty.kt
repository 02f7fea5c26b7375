/*
 * Collects the view model's thirdParty flow but ignores every result state: success, loading and
 * error all do nothing.
 */
package com.selnolio.parttimestudy.ui

import com.valtavia.parttimestudy.util.studyCafe.BaseResource

internal suspend fun MainActivity.observeThirdParty() {
    viewModel.thirdParty.collect { resource ->
        when (resource) {
            is BaseResource.Success -> {}
            is BaseResource.Loading -> {}
            is BaseResource.Error -> {}
        }
    }
}
