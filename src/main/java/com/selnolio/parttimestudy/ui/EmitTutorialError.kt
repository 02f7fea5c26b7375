/*
 * Pushes an Error with no detail into the tutorial stream; e is dropped.
 */
package com.selnolio.parttimestudy.ui

import com.valtavia.parttimestudy.util.studyCafe.BaseResource

private suspend fun MainViewModel.emitTutorialError(e: Throwable?) {
    _isTutorial.emit(BaseResource.Error())
}
