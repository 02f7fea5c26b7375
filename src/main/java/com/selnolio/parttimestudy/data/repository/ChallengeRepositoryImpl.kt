/*
 * Forwards every challenge request of ChallengeRepository to the ChallengeService call with the
 * same name, wrapping each one in safeApiCall inherited from BaseRepo. Arguments pass to the
 * service unchanged. What comes back is whatever safeApiCall builds around the service result,
 * which for isTutorial is a Flow of BaseResource. The class holds no state besides the injected
 * service, so the calls need no particular order and each can run on its own.
 */
package com.selnolio.parttimestudy.data.repository

import com.selnolio.parttimestudy.data.service.ChallengeService
import com.valtavia.parttimestudy.data.ChallengeAdditionalReturnBody
import com.valtavia.parttimestudy.data.ComingNotificationBody
import com.valtavia.parttimestudy.data.InfluencerCodeBody
import com.valtavia.parttimestudy.data.PhraseExamCompleteBody
import com.valtavia.parttimestudy.data.PhraseSettingBody
import com.valtavia.parttimestudy.data.TutorialData
import com.valtavia.parttimestudy.data.WordExamCompleteBody
import com.valtavia.parttimestudy.data.WordSettingBody
import com.valtavia.parttimestudy.repository.ChallengeRepository
import com.valtavia.parttimestudy.util.studyCafe.BaseRepo
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.Flow

/**
 * The service is the only dependency and is supplied by the caller; every override below uses it
 * and nothing else.
 */
class ChallengeRepositoryImpl(private val service: ChallengeService) : BaseRepo(),
    ChallengeRepository {

    /**
     * The return types of these overrides are inferred from safeApiCall. Changing a service
     * method's return type therefore changes the override's type, which must still match the
     * signature declared in ChallengeRepository.
     */
    override suspend fun recentChallenge() = safeApiCall { service.recentChallenge() }

    override suspend fun recommendTypeList() = safeApiCall { service.recommendTypeList() }

    /**
     * A null bestChallengeType is forwarded as is. This class adds no validation or defaults for
     * any nullable argument, so null handling rests with the service.
     */
    override suspend fun bestTypeList(bestChallengeType: String?) =
        safeApiCall { service.bestTypeList(bestChallengeType) }

    override suspend fun challengeType(challengeType: String?) =
        safeApiCall { service.challengeType(challengeType) }

    /**
     * Both filters are passed in the order the service declares them. Swapping them would still
     * compile, because both are nullable strings.
     */
    override suspend fun challengeTypeList(challengeSearchType: String?, challengeStatus: String?) =
        safeApiCall { service.challengeTypeList(challengeSearchType, challengeStatus) }

    override suspend fun challengeSearch(keyword: String?) =
        safeApiCall { service.challengeSearch(keyword) }

    override suspend fun challengeDetailInfo(challengeId: String?) =
        safeApiCall { service.challengeDetailInfo(challengeId) }

    override suspend fun challengeReview() = safeApiCall { service.challengeReview() }

    /**
     * comingNotificationCount, challengeParticipantCount, challengeParticipantRatio and
     * challengeParticipantExamRatio all take challengeId and then challengeType, and forward them
     * in that order.
     */
    override suspend fun comingNotificationCount(challengeId: String?, challengeType: String?) =
        safeApiCall { service.comingNotificationCount(challengeId, challengeType) }

    /**
     * Request bodies, including null, are handed to the service without being copied or checked
     * here.
     */
    override suspend fun comingNotification(body: ComingNotificationBody?) =
        safeApiCall { service.comingNotification(body) }

    override suspend fun challengeAdditionalReturn(body: ChallengeAdditionalReturnBody?) =
        safeApiCall { service.challengeAdditionalReturn(body) }

    override suspend fun recordLastDate() = safeApiCall { service.recordLastDate() }

    override suspend fun challengeRecordList(requestDate: String?) =
        safeApiCall { service.challengeRecordList(requestDate) }

    override suspend fun challengeRefundInfo(challengerId: String?) =
        safeApiCall { service.challengeRefundInfo(challengerId) }

    override suspend fun challengeRefund(challengerId: String?) =
        safeApiCall { service.challengeRefund(challengerId) }

    /**
     * Unlike the other overrides, this one states its type. That pins the public signature to a
     * Flow of BaseResource of TutorialData, so a change to the service's return type fails to
     * compile here instead of quietly changing the override.
     */
    override suspend fun isTutorial(): Flow<BaseResource<TutorialData>> =
        safeApiCall { service.isTutorial() }

    override suspend fun challengeParticipantCount(challengeId: String?, challengeType: String?) =
        safeApiCall { service.challengeParticipantCount(challengeId, challengeType) }

    override suspend fun challengeParticipantRatio(challengeId: String?, challengeType: String?) =
        safeApiCall { service.challengeParticipantRatio(challengeId, challengeType) }

    override suspend fun challengeParticipantExamRatio(challengeId: String?, challengeType: String?) =
        safeApiCall { service.challengeParticipantExamRatio(challengeId, challengeType) }

    /**
     * The word exam calls (setting, exam, complete, result, records) and the phrase exam calls
     * below mirror each other call for call. This class imposes no sequencing between them.
     */
    override suspend fun wordSetting(body: WordSettingBody?) =
        safeApiCall { service.wordSetting(body) }

    override suspend fun wordExam(challengerId: String?) = safeApiCall { service.wordExam(challengerId) }

    override suspend fun wordExamComplete(body: WordExamCompleteBody?) =
        safeApiCall { service.wordExamComplete(body) }

    override suspend fun wordExamResult(examWordId: String?) =
        safeApiCall { service.wordExamResult(examWordId) }

    override suspend fun wordExamResultRecords(requestDate: String?) =
        safeApiCall { service.wordExamResultRecords(requestDate) }

    override suspend fun wordExamResultRecordsDate() =
        safeApiCall { service.wordExamResultRecordsDate() }


    override suspend fun phraseSetting(body: PhraseSettingBody?) =
        safeApiCall { service.phraseSetting(body) }

    override suspend fun phraseExam(challengerId: String?) =
        safeApiCall { service.phraseExam(challengerId) }

    override suspend fun phraseExamComplete(body: PhraseExamCompleteBody?) =
        safeApiCall { service.phraseExamComplete(body) }

    override suspend fun phraseExamResultRecords(requestDate: String?) =
        safeApiCall { service.phraseExamResultRecords(requestDate) }

    override suspend fun phraseExamResultRecordsDate() =
        safeApiCall { service.phraseExamResultRecordsDate() }

    override suspend fun phraseExamResult(examPhraseId: String?) =
        safeApiCall { service.phraseExamResult(examPhraseId) }

    /**
     * pendingFilmingCheck is keyed by challengerId, while influencerRatio below is keyed by
     * challengeId. These are separate identifiers, and each method forwards only the one it takes.
     */
    override suspend fun pendingFilmingCheck(challengerId: String?) =
        safeApiCall { service.pendingFilmingCheck(challengerId) }

    override suspend fun pendingFilmingDate() = safeApiCall { service.pendingFilmingDate() }

    override suspend fun influencerRatio(challengeId: String?) =
        safeApiCall { service.influencerRatio(challengeId) }

    override suspend fun influencerCode(body: InfluencerCodeBody?) =
        safeApiCall { service.influencerCode(body) }
}
