/*
 * Gives view models one entry point to ChallengeRepository for browsing, detail, notifications,
 * refunds, records, word and phrase exams, filming checks and influencer codes. Most methods
 * forward their arguments unchanged and return the repository's result as is. The exceptions are
 * list, which supplies a default status, allChallengeList, which passes a null status, and
 * challengeListByType, which turns a ChallengeType into the search type name and status handed to
 * list. The class keeps no state besides the repository.
 */
package com.valtavia.parttimestudy.usecase

import com.valtavia.parttimestudy.data.ChallengeAdditionalReturnBody
import com.valtavia.parttimestudy.data.ComingNotificationBody
import com.valtavia.parttimestudy.data.InfluencerCodeBody
import com.valtavia.parttimestudy.data.PhraseExamCompleteBody
import com.valtavia.parttimestudy.data.PhraseSettingBody
import com.valtavia.parttimestudy.data.WordExamCompleteBody
import com.valtavia.parttimestudy.data.WordSettingBody
import com.valtavia.parttimestudy.entity.ChallengeType
import com.valtavia.parttimestudy.repository.ChallengeRepository

class ChallengeUseCase(private val repository: ChallengeRepository) {

    suspend fun recentChallenge() = repository.recentChallenge()

    suspend fun recommend() = repository.recommendTypeList()

    suspend fun best(bestChallengeType: String?) = repository.bestTypeList(bestChallengeType)

    suspend fun type(challengeType: String?) = repository.challengeType(challengeType)

    /**
     * challengeStatus defaults to IN_PROGRESS when omitted; an explicit null is passed on as is,
     * which allChallengeList relies on.
     */
    suspend fun list(challengeSearchType: String?, challengeStatus: String? = "IN_PROGRESS") =
        repository.challengeTypeList(challengeSearchType, challengeStatus)

    /** Challenges of the given search type in every status. */
    suspend fun allChallengeList(challengeSearchType: String?) =
        repository.challengeTypeList(challengeSearchType, null)

    /**
     * The challenges of one main-page category, under the search type that names the same list:
     * opening-soon ones are READY, the rest IN_PROGRESS.
     */
    suspend fun challengeListByType(type: ChallengeType) = when (type) {
        // Category names differ from the search type names that list forwards, so each category is
        // rewritten; for example THREE_DAYS goes out as THREE_DAY with the default IN_PROGRESS
        // status.
        ChallengeType.THREE_DAYS -> list(ChallengeType.THREE_DAY.name)
        ChallengeType.SEVEN_DAYS -> list(ChallengeType.SEVEN_DAY.name)
        ChallengeType.MORNING_AND_NIGHT -> list(ChallengeType.MORNING_NIGHT.name)
        // The free category is searched as WITHOUT_DEPOSIT.
        ChallengeType.FREE -> list(ChallengeType.WITHOUT_DEPOSIT.name)
        // ONE_DAY is searched under INFLUENCER rather than under a one-day name.
        ChallengeType.ONE_DAY -> list(ChallengeType.INFLUENCER.name)
        // The only branch that overrides the default status, pairing TO_OPEN with READY.
        ChallengeType.COMING -> list(ChallengeType.TO_OPEN.name, "READY")
        else -> list(type.name)
    }

    suspend fun challengeSearch(keyword: String?) = repository.challengeSearch(keyword)

    suspend fun detail(idx: String?) = repository.challengeDetailInfo(idx)

    suspend fun review() = repository.challengeReview()

    /**
     * Takes the same nullable challengeId and challengeType pair as the participant count and
     * ratio calls below.
     */
    suspend fun notificationCount(challengeId: String?, challengeType: String?) =
        repository.comingNotificationCount(challengeId, challengeType)

    suspend fun notification(body: ComingNotificationBody?) = repository.comingNotification(body)

    suspend fun additionalReturn(body: ChallengeAdditionalReturnBody?) =
        repository.challengeAdditionalReturn(body)

    suspend fun lastDate() = repository.recordLastDate()

    suspend fun recordList(requestDate: String?) = repository.challengeRecordList(requestDate)

    /**
     * Refund info and the refund itself are both keyed by a challenger id, not a challenge id.
     */
    suspend fun refundInfo(challengerId: String?) = repository.challengeRefundInfo(challengerId)

    suspend fun refund(challengerId: String?) = repository.challengeRefund(challengerId)

    suspend fun isTutorial() = repository.isTutorial()

    suspend fun participantCount(challengeId: String?, challengeType: String?) =
        repository.challengeParticipantCount(challengeId, challengeType)

    suspend fun participantRatio(challengeId: String?, challengeType: String?) =
        repository.challengeParticipantRatio(challengeId, challengeType)

    suspend fun examParticipantRatio(challengeId: String?, challengeType: String?) =
        repository.challengeParticipantExamRatio(challengeId, challengeType)

    /**
     * The word exam calls cover setting, the exam by challenger id, completion with a body, a
     * result by examWordId and records by date; the phrase calls below mirror the same set.
     */
    suspend fun wordSetting(body: WordSettingBody?) = repository.wordSetting(body)

    suspend fun wordExam(challengerId: String?) = repository.wordExam(challengerId)

    suspend fun wordExamComplete(body: WordExamCompleteBody?) = repository.wordExamComplete(body)

    suspend fun wordExamResult(examWordId: String?) = repository.wordExamResult(examWordId)

    suspend fun wordExamResultRecords(requestDate: String?) =
        repository.wordExamResultRecords(requestDate)

    suspend fun wordExamResultRecordsDate() = repository.wordExamResultRecordsDate()

    suspend fun phraseSetting(body: PhraseSettingBody?) = repository.phraseSetting(body)

    suspend fun phraseExam(challengerId: String?) = repository.phraseExam(challengerId)

    suspend fun phraseExamComplete(body: PhraseExamCompleteBody?) = repository.phraseExamComplete(body)

    suspend fun phraseExamResult(examPhraseId: String?) = repository.phraseExamResult(examPhraseId)

    suspend fun phraseExamResultRecords(requestDate: String?) =
        repository.phraseExamResultRecords(requestDate)

    suspend fun phraseExamResultRecordsDate() = repository.phraseExamResultRecordsDate()

    /**
     * Both filming checks here query pending filming, one for a challenger and one for dates.
     */
    suspend fun pendingFilmingCheck(challengerId: String?) = repository.pendingFilmingCheck(challengerId)

    suspend fun pendingFilmingDate() = repository.pendingFilmingDate()

    suspend fun influencerRatio(challengeId: String?) = repository.influencerRatio(challengeId)

    /**
     * Takes a nullable InfluencerCodeBody, while influencerRatio above takes a challenge id
     * instead.
     */
    suspend fun influencerCode(body: InfluencerCodeBody?) = repository.influencerCode(body)
}
