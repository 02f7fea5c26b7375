/*
 * Implements StudyCafeRepository by passing each request, with its ids and coordinates, straight
 * to StudyCafeService. Each call is wrapped as a lambda in safeApiCall from BaseRepo, which
 * supplies the returned Flow of BaseResource. The service is private, and nothing is checked,
 * stored or cached between calls.
 */
package com.selnolio.parttimestudy.data.repository

import com.selnolio.parttimestudy.data.service.StudyCafeService
import com.valtavia.parttimestudy.data.StudyCafeChallengeData
import com.valtavia.parttimestudy.data.StudyCafeSpotCheckData
import com.valtavia.parttimestudy.data.StudyCafeSpotData
import com.valtavia.parttimestudy.data.StudyCafeSpotRangeData
import com.valtavia.parttimestudy.repository.StudyCafeRepository
import com.valtavia.parttimestudy.util.studyCafe.BaseRepo
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.Flow

class StudyCafeRepositoryImpl(private val service: StudyCafeService) : BaseRepo(), StudyCafeRepository {
    override suspend fun studyCafeChallenge(searchType: String?): Flow<BaseResource<List<StudyCafeChallengeData>>> {
        return safeApiCall { service.studyCafeChallenge(searchType) }
    }

    override suspend fun studyCafesSpotList(
        studyCafeId: Int,
        latitude: Double,
        longitude: Double,
        spotName: String?
    ): Flow<BaseResource<List<StudyCafeSpotData>>> {
        // Latitude and longitude go through as Double without range checks, and spotName may be
        // null.
        return safeApiCall { service.studyCafesSpotList(studyCafeId, latitude, longitude, spotName) }
    }

    override suspend fun studyCafesSpotCheck(
        studyCafeId: Int,
        spotId: Int,
        latitude: Double,
        longitude: Double
    ): Flow<BaseResource<StudyCafeSpotCheckData>> {
        // Arguments follow the service order of studyCafeId, spotId, latitude, longitude. Swapping
        // the two Int ids would still compile but would ask about the wrong spot.
        return safeApiCall { service.studyCafesSpotCheck(studyCafeId,spotId, latitude, longitude) }
    }

    override suspend fun studyCafesSpotRange(
        challengerId: Int,
        latitude: Double,
        longitude: Double
    ): Flow<BaseResource<StudyCafeSpotRangeData>> {
        // Keyed by challengerId rather than by a cafe id, unlike the two spot calls above.
        return safeApiCall { service.studyCafesSpotRange(challengerId, latitude, longitude) }
    }

}
