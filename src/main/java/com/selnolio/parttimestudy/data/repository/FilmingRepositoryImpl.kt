/*
 * Exposes the filming-related server calls as a repository, one method per endpoint, each
 * returning a Flow of BaseResource. Every method passes its arguments unchanged to the matching
 * FilmingService method. It runs that call inside safeApiCall, inherited from BaseRepo, whose
 * result is returned as is. The class keeps no state besides the service, and no call depends on
 * another having run first.
 */
package com.selnolio.parttimestudy.data.repository

import com.selnolio.parttimestudy.data.service.FilmingService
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
import com.valtavia.parttimestudy.repository.FilmingRepository
import com.valtavia.parttimestudy.util.studyCafe.BaseRepo
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody

/**
 * The service is the only dependency, so a test can supply its own FilmingService to drive every
 * method.
 */
class FilmingRepositoryImpl(
    private val service: FilmingService
) : BaseRepo(), FilmingRepository {

    override suspend fun filmingCheck(): Flow<BaseResource<VideoStatusCheckData>> {
        return safeApiCall {
            service.filmingCheck()
        }
    }

    /**
     * challengeType is passed through as an untyped String, so any value is accepted here and its
     * meaning is left to the service.
     */
    override suspend fun filmingForcedFinishTime(challengeType: String): Flow<BaseResource<VideoFinishTimeData>> {
        return safeApiCall {
            service.filmingForcedFinishTime(challengeType)
        }
    }

    override suspend fun filmingStart(body: VideoStartBody): Flow<BaseResource<VideoStartData>> {
        return safeApiCall {
            service.filmingStart(body)
        }
    }

    /**
     * frameNumber is forwarded without range or sign checks, next to the filmingId and image body
     * it belongs to.
     */
    override suspend fun filmingUploadUrl(
        filmingId: String,
        frameNumber: Int,
        body: UploadImageBody
    ): Flow<BaseResource<UploadImageData>> {
        return safeApiCall {
            service.filmingUploadUrl(filmingId, frameNumber, body)
        }
    }

    override suspend fun filmingReUploadUrl(
        filmingId: String,
        body: UploadMissImageBody
    ): Flow<BaseResource<UploadMissImageData>> {
        return safeApiCall {
            service.filmingReUploadUrl(filmingId, body)
        }
    }

    /**
     * The caller supplies both the full url and an okhttp RequestBody, so content type and payload
     * must already be built before this is called.
     */
    override suspend fun filmingUpload(
        url: String,
        body: RequestBody
    ): Flow<BaseResource<VideoData>> {
        return safeApiCall {
            service.filmingUpload(url, body)
        }
    }

    /**
     * This method and several below carry a plain String payload, whose content is whatever
     * FilmingService returns.
     */
    override suspend fun filmingPending(filmingId: String): Flow<BaseResource<String>> {
        return safeApiCall {
            service.filmingPending(filmingId)
        }
    }

    override suspend fun filmingAnalysis(filmingId: String): Flow<BaseResource<String>> {
        return safeApiCall {
            service.filmingAnalysis(filmingId)
        }
    }

    override suspend fun videoReAnalysis(filmingId: String): Flow<BaseResource<String>> {
        return safeApiCall {
            service.videoReAnalysis(filmingId)
        }
    }

    override suspend fun videoReAnalysisCancel(filmingId: String): Flow<BaseResource<String>> {
        return safeApiCall {
            service.videoReAnalysisCancel(filmingId)
        }
    }

    override suspend fun videoDownload(filmingId: String): Flow<BaseResource<VideoDownloadData>> {
        return safeApiCall {
            service.videoDownload(filmingId)
        }
    }

    /**
     * Deletion goes through the same safeApiCall path, so its outcome arrives only through the
     * returned Flow.
     */
    override suspend fun videoDelete(filmingId: String): Flow<BaseResource<String>> {
        return safeApiCall {
            service.videoDelete(filmingId)
        }
    }
}
