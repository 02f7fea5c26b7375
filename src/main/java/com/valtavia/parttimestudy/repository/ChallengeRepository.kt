/*
 * Declares the challenge calls: listing, searching and detailing challenges, reviews and
 * participant figures, coming-challenge notifications, study records, refunds, word and phrase
 * exams, filming-analysis checks and influencer codes. Each is a suspend function that yields a
 * Flow of BaseResource wrapping the result. Every parameter here is nullable, so the interface
 * itself does not say whether a null id, date or body is accepted.
 */
package com.valtavia.parttimestudy.repository

import com.valtavia.parttimestudy.data.BestTypeData
import com.valtavia.parttimestudy.data.ChallengeAdditionalReturnBody
import com.valtavia.parttimestudy.data.ChallengeAdditionalReturnData
import com.valtavia.parttimestudy.data.ChallengeDetailInfoData
import com.valtavia.parttimestudy.data.ChallengeRecordData
import com.valtavia.parttimestudy.data.ChallengeRefundData
import com.valtavia.parttimestudy.data.ChallengeRefundInfo
import com.valtavia.parttimestudy.data.ChallengeReviewData
import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.data.ComingNotificationBody
import com.valtavia.parttimestudy.data.ComingNotificationCountData
import com.valtavia.parttimestudy.data.ExamRatioData
import com.valtavia.parttimestudy.data.InfluencerCodeBody
import com.valtavia.parttimestudy.data.InfluencerCodeData
import com.valtavia.parttimestudy.data.InfluencerRatioData
import com.valtavia.parttimestudy.data.ParticipantCountData
import com.valtavia.parttimestudy.data.PendingFilmingCheckData
import com.valtavia.parttimestudy.data.PendingFilmingDateData
import com.valtavia.parttimestudy.data.PhraseExamCompleteBody
import com.valtavia.parttimestudy.data.PhraseExamCompleteData
import com.valtavia.parttimestudy.data.PhraseExamData
import com.valtavia.parttimestudy.data.PhraseResultListData
import com.valtavia.parttimestudy.data.PhraseResultRecordsData
import com.valtavia.parttimestudy.data.PhraseResultRecordsDateData
import com.valtavia.parttimestudy.data.PhraseSettingBody
import com.valtavia.parttimestudy.data.PhraseSettingData
import com.valtavia.parttimestudy.data.RatioData
import com.valtavia.parttimestudy.data.RecommendTypeData
import com.valtavia.parttimestudy.data.RecordLastDate
import com.valtavia.parttimestudy.data.TutorialData
import com.valtavia.parttimestudy.data.TypeData
import com.valtavia.parttimestudy.data.WordExamCompleteBody
import com.valtavia.parttimestudy.data.WordExamCompleteData
import com.valtavia.parttimestudy.data.WordExamData
import com.valtavia.parttimestudy.data.WordResultListData
import com.valtavia.parttimestudy.data.WordResultRecordsData
import com.valtavia.parttimestudy.data.WordResultRecordsDateData
import com.valtavia.parttimestudy.data.WordSettingBody
import com.valtavia.parttimestudy.data.WordSettingData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow

interface ChallengeRepository {

    /**
     * recentChallenge, challengeTypeList and challengeSearch all yield lists of ChallengeTypeData,
     * so the same item type serves all three.
     */
    suspend fun recentChallenge(): Flow<BaseResource<List<ChallengeTypeData>>>

    suspend fun recommendTypeList(): Flow<BaseResource<List<RecommendTypeData>>>

    suspend fun bestTypeList(bestChallengeType: String?): Flow<BaseResource<List<BestTypeData>>>

    /**
     * challengeType and challengeSearchType are plain strings rather than the ChallengeType enum,
     * so a caller supplies the text form itself.
     */
    suspend fun challengeType(challengeType: String?): Flow<BaseResource<TypeData>>

    suspend fun challengeTypeList(challengeSearchType: String?, challengeStatus: String?): Flow<BaseResource<List<ChallengeTypeData>>>

    suspend fun challengeSearch(keyword: String?): Flow<BaseResource<List<ChallengeTypeData>>>

    suspend fun challengeDetailInfo(challengeId: String?): Flow<BaseResource<ChallengeDetailInfoData>>

    suspend fun challengeReview(): Flow<BaseResource<List<ChallengeReviewData>>>

    suspend fun comingNotificationCount(challengeId: String?, challengeType: String?): Flow<BaseResource<ComingNotificationCountData>>

    /**
     * Yields the same ComingNotificationCountData as comingNotificationCount, so a caller can
     * refresh its count from either answer.
     */
    suspend fun comingNotification(body: ComingNotificationBody?): Flow<BaseResource<ComingNotificationCountData>>

    suspend fun challengeAdditionalReturn(body: ChallengeAdditionalReturnBody?): Flow<BaseResource<ChallengeAdditionalReturnData>>

    suspend fun recordLastDate(): Flow<BaseResource<RecordLastDate>>

    /**
     * Takes requestDate as a nullable string and yields a list of ChallengeRecordData, while
     * recordLastDate yields a single RecordLastDate.
     */
    suspend fun challengeRecordList(requestDate: String?): Flow<BaseResource<List<ChallengeRecordData>>>

    /**
     * Both refund calls key on a challengerId, not on the challengeId that the participant calls
     * use.
     */
    suspend fun challengeRefundInfo(challengerId: String?): Flow<BaseResource<ChallengeRefundInfo>>

    suspend fun challengeRefund(challengerId: String?): Flow<BaseResource<ChallengeRefundData>>

    suspend fun isTutorial(): Flow<BaseResource<TutorialData>>

    /**
     * The three participant calls share the challengeId and challengeType pair that
     * comingNotificationCount also takes.
     */
    suspend fun challengeParticipantCount(challengeId: String?, challengeType: String?): Flow<BaseResource<ParticipantCountData>>

    suspend fun challengeParticipantRatio(challengeId: String?, challengeType: String?): Flow<BaseResource<RatioData>>

    suspend fun challengeParticipantExamRatio(challengeId: String?, challengeType: String?): Flow<BaseResource<ExamRatioData>>

    suspend fun wordSetting(body: WordSettingBody?): Flow<BaseResource<List<WordSettingData>>>

    /**
     * Exam questions are fetched by challengerId, while a single result is fetched by examWordId.
     * The phrase calls below mirror this with examPhraseId.
     */
    suspend fun wordExam(challengerId: String?): Flow<BaseResource<List<WordExamData>>>

    suspend fun wordExamComplete(body: WordExamCompleteBody?): Flow<BaseResource<WordExamCompleteData>>

    suspend fun wordExamResult(examWordId: String?): Flow<BaseResource<WordResultListData>>

    suspend fun wordExamResultRecords(requestDate: String?): Flow<BaseResource<List<WordResultRecordsData>>>

    /**
     * The date inside WordResultRecordsDateData is null before the first word exam, so callers
     * must handle a missing date.
     */
    suspend fun wordExamResultRecordsDate(): Flow<BaseResource<WordResultRecordsDateData>>

    suspend fun phraseSetting(body: PhraseSettingBody?): Flow<BaseResource<List<PhraseSettingData>>>

    suspend fun phraseExam(challengerId: String?): Flow<BaseResource<List<PhraseExamData>>>

    suspend fun phraseExamComplete(body: PhraseExamCompleteBody?): Flow<BaseResource<PhraseExamCompleteData>>

    suspend fun phraseExamResultRecords(requestDate: String?): Flow<BaseResource<List<PhraseResultRecordsData>>>

    /**
     * As with words, the date inside PhraseResultRecordsDateData is null before the first phrase
     * exam.
     */
    suspend fun phraseExamResultRecordsDate(): Flow<BaseResource<PhraseResultRecordsDateData>>

    suspend fun phraseExamResult(examPhraseId: String?): Flow<BaseResource<PhraseResultListData>>

    /**
     * Checks pending filming for one challengerId, while pendingFilmingDate takes no argument.
     */
    suspend fun pendingFilmingCheck(challengerId: String?): Flow<BaseResource<PendingFilmingCheckData>>

    /**
     * The date inside PendingFilmingDateData is null when no filming waits for analysis.
     */
    suspend fun pendingFilmingDate(): Flow<BaseResource<PendingFilmingDateData>>

    suspend fun influencerRatio(challengeId: String?): Flow<BaseResource<InfluencerRatioData>>

    /**
     * influencerCode sends an InfluencerCodeBody, while influencerRatio reads by challengeId.
     */
    suspend fun influencerCode(body: InfluencerCodeBody?): Flow<BaseResource<InfluencerCodeData>>
}
