/*
 * Declares the challenger calls: a ping, a challenger list for a date and status, one challenger's
 * detail and status, wake-up and attendance checks, an update check, and dictation with its
 * result. Each is a suspend function yielding a Flow of BaseResource. checkWakeUp yields only a
 * String.
 */
package com.valtavia.parttimestudy.repository

import com.valtavia.parttimestudy.data.ChallengerData
import com.valtavia.parttimestudy.data.ChallengerDetailData
import com.valtavia.parttimestudy.data.ChallengerStatusData
import com.valtavia.parttimestudy.data.CheckAttendancesData
import com.valtavia.parttimestudy.data.CheckUpdateData
import com.valtavia.parttimestudy.data.CheckWakeUpBody
import com.valtavia.parttimestudy.data.DictationData
import com.valtavia.parttimestudy.data.DictationResultBody
import com.valtavia.parttimestudy.data.DictationResultData
import com.valtavia.parttimestudy.data.PingData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow

interface ChallengerRepository {

    suspend fun ping(): Flow<BaseResource<PingData>>

    /**
     * Both filters are nullable strings rather than typed values, so the caller chooses their text
     * form.
     */
    suspend fun challenger(requestDate: String?, challengerStatus: String?): Flow<BaseResource<ChallengerData>>

    /**
     * Yields ChallengerDetailData by challengerId, the same type FollowRepository yields for a
     * followed user's challenge.
     */
    suspend fun challengerDetail(challengerId: String?): Flow<BaseResource<ChallengerDetailData>>

    suspend fun challengerStatus(challengerId: String?): Flow<BaseResource<ChallengerStatusData>>

    suspend fun checkWakeUp(body: CheckWakeUpBody?): Flow<BaseResource<String>>

    suspend fun checkAttendances(): Flow<BaseResource<CheckAttendancesData>>

    suspend fun checkUpdate(): Flow<BaseResource<CheckUpdateData>>

    suspend fun dictation(): Flow<BaseResource<DictationData>>

    suspend fun dictationResult(body: DictationResultBody?): Flow<BaseResource<DictationResultData>>
}
