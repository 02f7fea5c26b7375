/*
 * Fetches the challenge list for one type and emits each result into that type's state flow,
 * wrapping collection in increment and decrement so both run once even on error or cancellation.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import com.valtavia.parttimestudy.entity.ChallengeType
import com.valtavia.parttimestudy.usecase.ChallengeUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal suspend fun MainChallengeViewModel.collectChallengeType(type: ChallengeType) {
    // Types not listed here hit the else branch and return without fetching or calling increment.
    val stateFlow = when (type) {
        ChallengeType.ONE_DAY_ENGLISH_WORD -> _oneDayEnglishWord
        ChallengeType.ONE_DAY_ENGLISH_PHRASE -> _oneDayEnglishPhrase
        ChallengeType.ONE_DAY_ONE_HOUR -> _oneDayOneHour
        ChallengeType.ONE_DAY_TWO_HOUR -> _oneDayTwoHour
        ChallengeType.THREE_DAY -> _threeDays
        ChallengeType.SEVEN_DAY -> _sevenDays
        ChallengeType.WEEKEND -> _weekend
        ChallengeType.WANT_DAY -> _wantDay
        ChallengeType.MORNING_NIGHT -> _morningAndNight
        ChallengeType.STUDY_CAFE -> _studyCafe
        ChallengeType.WAKE_UP -> _wakeup
        ChallengeType.WITHOUT_DEPOSIT -> _free
        ChallengeType.TO_OPEN -> _coming
        ChallengeType.INFLUENCER -> _influencer
        else -> return
    }

    // Types still to open query the READY status; all others query IN_PROGRESS.
    val inProgress = if (type == ChallengeType.TO_OPEN) "READY" else "IN_PROGRESS"

    // Upstream runs on the IO dispatcher; catch precedes onCompletion, so a failure becomes one
    // BaseResource.Error emission rather than being rethrown.
    challengeUseCase.list(type.name, inProgress)
        .flowOn(Dispatchers.IO)
        .onStart { increment() }
        .onEach { stateFlow.emit(it) }
        .catch { stateFlow.emit(BaseResource.Error()) }
        .onCompletion { decrement() }
        .collect()
}
