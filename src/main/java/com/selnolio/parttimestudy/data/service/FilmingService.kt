/*
 * Declares the Retrofit endpoints for a recording session. Some calls need no id: checking the
 * current filming, reading its forced finish time and starting one. The calls with a filmingId
 * path segment get upload URLs per frame or for missed frames in bulk, move the filming to
 * pending, analysis or re-analysis, download it and delete it. filmingUpload alone skips path
 * templating and PUTs raw RequestBody data to a URL the caller supplies.
 */
package com.selnolio.parttimestudy.data.service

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
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface FilmingService {

    @GET("filmings/current")
    suspend fun filmingCheck(): Response<VideoStatusCheckData>

    /**
     * challengeType is a required query value here, so it is always present in the URL.
     */
    @GET("filmings/forced-finish-time")
    suspend fun filmingForcedFinishTime(@Query("challengeType") challengeType: String): Response<VideoFinishTimeData>

    @POST("filmings")
    suspend fun filmingStart(@Body body: VideoStartBody): Response<VideoStartData>

    /**
     * frameNumber is an Int written into the path as text. For example, filming "f1" and frame 3
     * give filmings/f1/frames/3/upload-url, and the body carries the upload details.
     */
    @POST("filmings/{filmingId}/frames/{frameNumber}/upload-url")
    suspend fun filmingUploadUrl(
        @Path("filmingId") filmingId: String,
        @Path("frameNumber") frameNumber: Int,
        @Body body: UploadImageBody
    ): Response<UploadImageData>

    /**
     * No frame number goes in the path, so the missed frames are described only by the
     * UploadMissImageBody.
     */
    @POST("filmings/{filmingId}/frames/re-upload-url")
    suspend fun filmingReUploadUrl(
        @Path("filmingId") filmingId: String,
        @Body body: UploadMissImageBody
    ): Response<UploadMissImageData>

    /** url is an upload address the server handed out, relative to the base URL. */
    @PUT
    suspend fun filmingUpload(@Url url: String, @Body body: RequestBody): Response<VideoData>

    @POST("filmings/{filmingId}/pending")
    suspend fun filmingPending(@Path("filmingId") filmingId: String): Response<String>

    @POST("filmings/{filmingId}/analysis")
    suspend fun filmingAnalysis(@Path("filmingId") filmingId: String): Response<String>

    /**
     * Re-analysis is started with POST and cancelled with DELETE on the same path, so only the
     * HTTP method tells the two apart.
     */
    @POST("filmings/{filmingId}/re-analysis")
    suspend fun videoReAnalysis(@Path("filmingId") filmingId: String): Response<String>

    @DELETE("filmings/{filmingId}/re-analysis")
    suspend fun videoReAnalysisCancel(@Path("filmingId") filmingId: String): Response<String>

    @GET("filmings/{filmingId}/download")
    suspend fun videoDownload(@Path("filmingId") filmingId: String): Response<VideoDownloadData>

    /**
     * DELETE on the bare filmings/{filmingId} path has no sub-segment, unlike the re-analysis
     * DELETE above.
     */
    @DELETE("filmings/{filmingId}")
    suspend fun videoDelete(@Path("filmingId") filmingId: String): Response<String>
}
