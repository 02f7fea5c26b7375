/*
 * Implements ChallengerRepository by forwarding each of its nine calls to the ChallengerService
 * method of the same name, with the same arguments. Each service call is handed to safeApiCall
 * from BaseRepo as a lambda, so safeApiCall, not this class, decides when the request runs and how
 * its outcome becomes the Flow of BaseResource values returned to the caller. The class holds no
 * state beyond the injected service, so its calls need no particular order.
 */
package com.selnolio.parttimestudy.data.repository

import com.selnolio.parttimestudy.data.service.ChallengerService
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
import com.valtavia.parttimestudy.repository.ChallengerRepository
import com.valtavia.parttimestudy.util.studyCafe.BaseRepo
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.Flow

class ChallengerRepositoryImpl(private val service: ChallengerService) : BaseRepo(),
    ChallengerRepository {

    override suspend fun ping(): Flow<BaseResource<PingData>> {
        return safeApiCall { service.ping() }
    }

    /**
     * Both filters are nullable and are passed through unchanged, so a null reaches the service as
     * null, with no check or default applied here.
     */
    override suspend fun challenger(requestDate: String?, challengerStatus: String?): Flow<BaseResource<ChallengerData>> {
        return safeApiCall { service.challenger(requestDate, challengerStatus) }
    }

    override suspend fun challengerDetail(challengerId: String?): Flow<BaseResource<ChallengerDetailData>>{
        return safeApiCall { service.challengerDetail(challengerId) }
    }

    override suspend fun challengerStatus(
        challengerId: String?
    ): Flow<BaseResource<ChallengerStatusData>>{
        return safeApiCall { service.challengerStatus(challengerId) }
    }

    /**
     * This is the only call here whose payload is a plain String rather than a data class, so
     * callers read a String inside the BaseResource.
     */
    override suspend fun checkWakeUp(body: CheckWakeUpBody?): Flow<BaseResource<String>>{
        return safeApiCall { service.checkWakeUp(body) }
    }

    override suspend fun checkAttendances(): Flow<BaseResource<CheckAttendancesData>> {
        return safeApiCall { service.checkAttendances() }
    }

    override suspend fun checkUpdate(): Flow<BaseResource<CheckUpdateData>> {
        return safeApiCall { service.checkUpdate() }
    }

    override suspend fun dictation(): Flow<BaseResource<DictationData>>{
        return safeApiCall { service.dictation() }
    }

    /**
     * A null body is forwarded as is, so any handling of a missing result body happens in the
     * service, not here.
     */
    override suspend fun dictationResult(body: DictationResultBody?): Flow<BaseResource<DictationResultData>>{
        return safeApiCall { service.dictationResult(body) }
    }
}
