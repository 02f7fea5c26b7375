/*
 * Declares the filming calls: checking filming state, reading a forced finish time per challenge
 * type, starting a filming, getting upload URLs, uploading, and moving a filming through pending,
 * analysis, re-analysis, download and delete. Each is a suspend call yielding a Flow of
 * BaseResource. Most calls after filmingStart key on a filmingId.
 */
package com.valtavia.parttimestudy.repository

import com.valtavia.parttimestudy.data.UploadImageBody
import com.valtavia.parttimestudy.data.UploadImageData
import com.valtavia.parttimestudy.data.UploadMissImageBody
import com.valtavia.parttimestudy.data.UploadMissImageData
import com.valtavia.parttimestudy.data.VideoData
import com.valtavia.parttimestudy.data.VideoDownloadData
import com.valtavia.parttimestudy.data.VideoFinishTimeData
import com.valtavia.parttimestudy.data.VideoStartBody
import com.valtavia.parttimestudy.data.VideoStartData
import com.valtavia.parttimestudy.data.VideoStatusCheckData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

interface FilmingRepository {

    suspend fun filmingCheck(): Flow<BaseResource<VideoStatusCheckData>>

    suspend fun filmingForcedFinishTime(challengeType: String): Flow<BaseResource<VideoFinishTimeData>>

    suspend fun filmingStart(body: VideoStartBody): Flow<BaseResource<VideoStartData>>

    /**
     * filmingId and frameNumber pick the frame to upload, and UploadImageBody carries the request
     * details for it.
     */
    suspend fun filmingUploadUrl(filmingId: String, frameNumber: Int, body: UploadImageBody): Flow<BaseResource<UploadImageData>>

    suspend fun filmingReUploadUrl(filmingId: String, body: UploadMissImageBody): Flow<BaseResource<UploadMissImageData>>

    /**
     * Takes a URL and a raw OkHttp RequestBody instead of a typed body, so the caller builds the
     * payload bytes itself.
     */
    suspend fun filmingUpload(url: String, body: RequestBody): Flow<BaseResource<VideoData>>

    suspend fun filmingPending(filmingId: String): Flow<BaseResource<String>>

    suspend fun filmingAnalysis(filmingId: String): Flow<BaseResource<String>>

    suspend fun videoReAnalysis(filmingId: String): Flow<BaseResource<String>>

    /**
     * Yields only a String, like the other status calls keyed on filmingId.
     */
    suspend fun videoReAnalysisCancel(filmingId: String): Flow<BaseResource<String>>

    suspend fun videoDownload(filmingId: String): Flow<BaseResource<VideoDownloadData>>

    suspend fun videoDelete(filmingId: String): Flow<BaseResource<String>>
}
