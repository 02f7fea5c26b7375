/*
 * Forwards study cafe challenge and spot queries to StudyCafeRepository, passing ids and
 * coordinates through unchanged.
 */
package com.valtavia.parttimestudy.usecase

import com.valtavia.parttimestudy.repository.StudyCafeRepository

class StudyCafeUseCase(private val repository: StudyCafeRepository) {

    suspend fun studyCafeChallenge(searchType: String?) = repository.studyCafeChallenge(searchType)

    /**
     * Calls the repository's studyCafesSpotList; spotName may be null while the coordinates are
     * required.
     */
    suspend fun studyCafeSpot(studyCafeId: Int, latitude: Double, longitude: Double, spotName: String?) =
        repository.studyCafesSpotList(studyCafeId, latitude, longitude, spotName)

    suspend fun studyCafeSpotCheck(studyCafeId: Int, spotId: Int, latitude: Double, longitude: Double) =
        repository.studyCafesSpotCheck(studyCafeId, spotId, latitude, longitude)

    /**
     * Keyed by challengerId, not by the cafe id the two calls above use.
     */
    suspend fun studyCafesSpotRange(challengerId: Int, latitude: Double, longitude: Double) =
        repository.studyCafesSpotRange(challengerId, latitude, longitude)
}
