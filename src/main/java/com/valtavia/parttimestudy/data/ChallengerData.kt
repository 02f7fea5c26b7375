/*
 * Pairs a list of ChallengerInfoData summaries with one integer count.
 */
package com.valtavia.parttimestudy.data

data class ChallengerData(
    val challengerInfoList : List<ChallengerInfoData>,
    val maxAchievementPercentageCount : Int,
)
