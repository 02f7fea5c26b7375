/*
 * Declares the Retrofit endpoints for challenges and their exams. These cover browsing, search,
 * detail and reviews, upcoming-challenge notifications, participant statistics, daily records,
 * refunds, pending filming and influencer codes. The word and phrase exam groups mirror each
 * other: setting, questions by challengerId, completion, results by id, and records by requestDate
 * with a separate last-date lookup. Every parameter is a nullable String. Retrofit leaves a null
 * query value out of the URL but throws IllegalArgumentException for a null path or body value
 * before any request is sent.
 */
package com.selnolio.parttimestudy.data.service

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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChallengeService {

    @GET("challenges/recent")
    suspend fun recentChallenge(): Response<List<ChallengeTypeData>>

    @GET("challenges/recommends")
    suspend fun recommendTypeList(): Response<List<RecommendTypeData>>

    /**
     * A null bestChallengeType drops the parameter entirely, so the request goes out as plain
     * challenges/best without the key.
     */
    @GET("challenges/best")
    suspend fun bestTypeList(@Query("bestChallengeType") bestChallengeType: String?): Response<List<BestTypeData>>

    @GET("challenges/type")
    suspend fun challengeType(@Query("challengeType") challengeType: String?): Response<TypeData>

    /**
     * Each filter is dropped on its own when null. For example, passing "A" and null sends
     * challenges?challengeSearchType=A, and two nulls send bare challenges.
     */
    @GET("challenges")
    suspend fun challengeTypeList(
        @Query("challengeSearchType") challengeSearchType: String?,
        @Query("challengeStatus") challengeStatus: String?
    ): Response<List<ChallengeTypeData>>

    /**
     * Retrofit URL-encodes the keyword, so spaces and non-ASCII text can be passed as typed.
     */
    @GET("challenges/search")
    suspend fun challengeSearch(@Query("keyword") keyword: String?): Response<List<ChallengeTypeData>>

    /**
     * challengeId fills a path segment, so a null id throws inside Retrofit instead of producing a
     * request, even though the type allows null.
     */
    @GET("challenges/{challengeId}")
    suspend fun challengeDetailInfo(@Path("challengeId") challengeId: String?): Response<ChallengeDetailInfoData>

    @GET("challenges/reviews")
    suspend fun challengeReview(): Response<List<ChallengeReviewData>>

    /**
     * The id goes in the path and challengeType in the query. A null type drops only the query
     * key, but a null id still throws.
     */
    @GET("challenges/{challengeId}/coming-notifications/count")
    suspend fun comingNotificationCount(
        @Path("challengeId") challengeId: String?,
        @Query("challengeType") challengeType: String?
    ): Response<ComingNotificationCountData>

    @POST("challenges/coming-notifications")
    suspend fun comingNotification(@Body body: ComingNotificationBody?): Response<ComingNotificationCountData>

    @POST("challenges/additional-return")
    suspend fun challengeAdditionalReturn(
        @Body body: ChallengeAdditionalReturnBody?
    ): Response<ChallengeAdditionalReturnData>

    /**
     * Has no parameters; the dated record list is fetched separately by challengeRecordList, which
     * takes requestDate as a query value.
     */
    @GET("records/last-date")
    suspend fun recordLastDate(): Response<RecordLastDate>

    @GET("records")
    suspend fun challengeRecordList(@Query("requestDate") requestDate: String?): Response<List<ChallengeRecordData>>

    @GET("challengers/{challengerId}/refund")
    suspend fun challengeRefundInfo(@Path("challengerId") challengerId: String?): Response<ChallengeRefundInfo>

    /**
     * Shares its path with the GET above, but this POST sends no body and returns
     * ChallengeRefundData, so the challengerId in the path is the only input.
     */
    @POST("challengers/{challengerId}/refund")
    suspend fun challengeRefund(@Path("challengerId") challengerId: String?): Response<ChallengeRefundData>

    @GET("challenges/tutorial")
    suspend fun isTutorial(): Response<TutorialData>

    /**
     * The three participant endpoints share the id-in-path, type-in-query signature. They differ
     * only in the last path segment (count, ratio, exam-ratio) and in the result type.
     */
    @GET("challenges/{challengeId}/participants/count")
    suspend fun challengeParticipantCount(
        @Path("challengeId") challengeId: String?,
        @Query("challengeType") challengeType: String?
    ): Response<ParticipantCountData>

    @GET("challenges/{challengeId}/participants/ratio")
    suspend fun challengeParticipantRatio(
        @Path("challengeId") challengeId: String?,
        @Query("challengeType") challengeType: String?
    ): Response<RatioData>

    @GET("challenges/{challengeId}/participants/exam-ratio")
    suspend fun challengeParticipantExamRatio(
        @Path("challengeId") challengeId: String?,
        @Query("challengeType") challengeType: String?
    ): Response<ExamRatioData>

    /**
     * The word exam group starts here. The phrase group, from phraseSetting on, mirrors it one for
     * one with its own body and result types.
     */
    @POST("exams/words/setting")
    suspend fun wordSetting(@Body body: WordSettingBody?): Response<List<WordSettingData>>

    /**
     * challengerId is a query value here rather than a path segment, so a null id sends bare
     * exams/words instead of throwing.
     */
    @GET("exams/words")
    suspend fun wordExam(@Query("challengerId") challengerId: String?): Response<List<WordExamData>>

    @POST("exams/words/complete")
    suspend fun wordExamComplete(@Body body: WordExamCompleteBody?): Response<WordExamCompleteData>

    /**
     * Results are addressed by examWordId in the path, while the records calls below select by
     * requestDate instead.
     */
    @GET("exams/words/results/{examWordId}")
    suspend fun wordExamResult(@Path("examWordId") examWordId: String?): Response<WordResultListData>

    @GET("exams/words/records")
    suspend fun wordExamResultRecords(
        @Query("requestDate") requestDate: String?
    ): Response<List<WordResultRecordsData>>

    @GET("exams/words/records/last-date")
    suspend fun wordExamResultRecordsDate(): Response<WordResultRecordsDateData>

    @POST("exams/phrases/setting")
    suspend fun phraseSetting(@Body body: PhraseSettingBody?): Response<List<PhraseSettingData>>

    /**
     * Same shape as wordExam: a null challengerId is dropped from the query rather than rejected.
     */
    @GET("exams/phrases")
    suspend fun phraseExam(@Query("challengerId") challengerId: String?): Response<List<PhraseExamData>>

    @POST("exams/phrases/complete")
    suspend fun phraseExamComplete(@Body body: PhraseExamCompleteBody?): Response<PhraseExamCompleteData>

    @GET("exams/phrases/records")
    suspend fun phraseExamResultRecords(
        @Query("requestDate") requestDate: String?
    ): Response<List<PhraseResultRecordsData>>

    @GET("exams/phrases/records/last-date")
    suspend fun phraseExamResultRecordsDate(): Response<PhraseResultRecordsDateData>

    /**
     * Unlike the word group, the per-id result lookup comes after the records calls, but the path
     * pattern is the same, results/{id}.
     */
    @GET("exams/phrases/results/{examPhraseId}")
    suspend fun phraseExamResult(@Path("examPhraseId") examPhraseId: String?): Response<PhraseResultListData>

    /**
     * This check is scoped to one challenger through the path, while pendingFilmingDate below
     * takes no parameters at all.
     */
    @GET("challengers/{challengerId}/pending-filming")
    suspend fun pendingFilmingCheck(@Path("challengerId") challengerId: String?): Response<PendingFilmingCheckData>

    @GET("filmings/pending/date")
    suspend fun pendingFilmingDate(): Response<PendingFilmingDateData>

    @GET("challenges/{challengeId}/influencer-ratio")
    suspend fun influencerRatio(@Path("challengeId") challengeId: String?): Response<InfluencerRatioData>

    /**
     * Influencer data is read per challengeId through the path, while the code itself is submitted
     * in the POST body, which must be non-null.
     */
    @POST("challenges/influencer-code")
    suspend fun influencerCode(@Body body: InfluencerCodeBody?): Response<InfluencerCodeData>
}
