/*
 * Pairs two non-null strings, a secret code and a reference account.
 */
package com.valtavia.parttimestudy.data

data class InfluencerCodeData(
    val secretCode:String,
    val referenceAccount:String
)
