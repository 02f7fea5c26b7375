/*
 * Forwards a tutorial result unchanged into the tutorial stream; emit suspends, so it needs a
 * coroutine.
 */
package com.selnolio.parttimestudy.ui

import com.valtavia.parttimestudy.data.TutorialData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

private suspend fun MainViewModel.emitTutorial(resource: BaseResource<TutorialData>) {
    _isTutorial.emit(resource)
}
