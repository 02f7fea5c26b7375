/*
 * Forwards the filming calls to FilmingRepository unchanged: check and forced finish time, start,
 * upload URL requests, the upload itself, pending and analysis status, re-analysis and its
 * cancellation, download and delete. Every call after filmingStart except filmingUpload takes a
 * filmingId string.
 */
package com.valtavia.parttimestudy.usecase

import com.valtavia.parttimestudy.data.UploadImageBody
import com.valtavia.parttimestudy.data.UploadMissImageBody
import com.valtavia.parttimestudy.data.VideoStartBody
import com.valtavia.parttimestudy.repository.FilmingRepository
import okhttp3.RequestBody

class FilmingUseCase(private val repository: FilmingRepository) {

    suspend fun filmingCheck() = repository.filmingCheck()

    suspend fun filmingForcedFinishTime(challengeType: String) =
        repository.filmingForcedFinishTime(challengeType)

    suspend fun filmingStart(body: VideoStartBody) = repository.filmingStart(body)

    /**
     * Upload URLs are requested per frame, by filmingId and frameNumber.
     */
    suspend fun filmingUploadUrl(filmingId: String, frameNumber: Int, body: UploadImageBody) =
        repository.filmingUploadUrl(filmingId, frameNumber, body)

    suspend fun filmingReUploadUrl(filmingId: String, body: UploadMissImageBody) =
        repository.filmingReUploadUrl(filmingId, body)

    /**
     * Takes a url string and a raw OkHttp RequestBody instead of a data class body.
     */
    suspend fun filmingUpload(url: String, body: RequestBody) = repository.filmingUpload(url, body)

    suspend fun filmingPending(filmingId: String) = repository.filmingPending(filmingId)

    suspend fun filmingAnalysis(filmingId: String) = repository.filmingAnalysis(filmingId)

    suspend fun reAnalysis(filmingId: String) = repository.videoReAnalysis(filmingId)

    suspend fun reAnalysisCancel(filmingId: String) = repository.videoReAnalysisCancel(filmingId)

    suspend fun download(filmingId: String) = repository.videoDownload(filmingId)

    suspend fun delete(filmingId: String) = repository.videoDelete(filmingId)
}
