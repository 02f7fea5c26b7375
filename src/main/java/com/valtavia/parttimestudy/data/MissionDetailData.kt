/*
 * Groups an Int id, image URL, explanation text and Boolean flag immutably.
 */
package com.valtavia.parttimestudy.data

data class MissionDetailData(
    val missionId: Int,
    val explanationImageUrl: String,
    val explanation: String,
    val isAcquired: Boolean
)
