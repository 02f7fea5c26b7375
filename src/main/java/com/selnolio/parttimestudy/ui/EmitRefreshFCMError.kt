/*
 * Sets the refresh state to an Error with no detail; e is not passed along.
 */
package com.selnolio.parttimestudy.ui

import com.valtavia.parttimestudy.util.studyCafe.BaseResource

private fun MainViewModel.emitRefreshFCMError(e: Throwable?) {
    _refreshFCM.value = BaseResource.Error()
}
