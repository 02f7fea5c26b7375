/*
 * Reduces a free-form search string to a single known challenge type, then streams in-progress
 * challenges of that type into the type list state and sets the loading flag around the request.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * For "THREE_DAY SEVEN_DAY" the type becomes "SEVEN_DAY"; if no known name appears, the type stays
 * empty and is still sent.
 */
private suspend fun ChallengeDetailBeforeViewModel.loadChallengeTypeList(
    challengeSearchType: String
) {
    // When several type names occur, the last matching check wins
    val type = if (challengeSearchType.contains("ONE_DAY_ONE_HOUR")) {
        "ONE_DAY_ONE_HOUR"
    } else { "" }.let { if (challengeSearchType.contains("ONE_DAY_TWO_HOUR")) { "ONE_DAY_TWO_HOUR" } else it }
        .let { if (challengeSearchType.contains("WEEKEND")) { "WEEKEND" } else it }
        .let { if (challengeSearchType.contains("ONE_DAY_ENGLISH_WORD")) { "ONE_DAY_ENGLISH_WORD" } else it }
        .let { if (challengeSearchType.contains("ONE_DAY_ENGLISH_PHRASE")) { "ONE_DAY_ENGLISH_PHRASE" } else it }
        .let { if (challengeSearchType.contains("THREE_DAY")) { "THREE_DAY" } else it }
        .let { if (challengeSearchType.contains("SEVEN_DAY")) { "SEVEN_DAY" } else it }

    _loading.value = true
    _challengeTypeList.value = BaseResource.Loading()
    // This catch sees only failures from the upstream flow and turns them into an error built from
    // the throwable's string.
    challengeUseCase.list(type, "IN_PROGRESS").catch { e ->
        _challengeTypeList.value = BaseResource.Error(ErrorData(e.toString()))
    }.collectLatest { resource ->
        _challengeTypeList.value = resource
        _loading.value = false
    }
}
