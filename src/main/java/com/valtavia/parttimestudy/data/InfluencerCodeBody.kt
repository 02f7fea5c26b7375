/*
 * Carries a single non-null Int challenge id.
 */
package com.valtavia.parttimestudy.data

data class InfluencerCodeBody(
    val challengeId:Int
)
