/*
 * Declares study cafe calls: challenges by an optional search type, and spot queries that pair
 * integer ids with a latitude and longitude given as Doubles.
 */
package com.valtavia.parttimestudy.repository

import com.valtavia.parttimestudy.data.StudyCafeChallengeData
import com.valtavia.parttimestudy.data.StudyCafeSpotCheckData
import com.valtavia.parttimestudy.data.StudyCafeSpotData
import com.valtavia.parttimestudy.data.StudyCafeSpotRangeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow

interface StudyCafeRepository {

    suspend fun studyCafeChallenge(searchType: String?): Flow<BaseResource<List<StudyCafeChallengeData>>>

    /**
     * Only spotName may be null; the id and the coordinates are required.
     */
    suspend fun studyCafesSpotList(studyCafeId: Int, latitude: Double, longitude: Double, spotName: String?): Flow<BaseResource<List<StudyCafeSpotData>>>

    suspend fun studyCafesSpotCheck(studyCafeId: Int, spotId: Int, latitude: Double, longitude: Double): Flow<BaseResource<StudyCafeSpotCheckData>>

    /**
     * Keyed by a challenger id instead of a cafe id, unlike the two spot calls above.
     */
    suspend fun studyCafesSpotRange(challengerId: Int, latitude: Double, longitude: Double): Flow<BaseResource<StudyCafeSpotRangeData>>
}
