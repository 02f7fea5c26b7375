/*
 * Pushes challenger resources into _challenger, including the Error resource that the challenger
 * error handler sends through here.
 */
package com.selnolio.parttimestudy.ui

import com.valtavia.parttimestudy.data.ChallengerData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

suspend fun emitChallenger(viewModel: MainViewModel, data : BaseResource<ChallengerData>){
    viewModel._challenger.emit(data)
}
