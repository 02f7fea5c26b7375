/*
 * Immutable challenge record with name, type, three thumbnail URLs, a deposit amount, a maximum
 * return percentage, and dates and status held as strings.
 */
package com.valtavia.parttimestudy.data

data class Challenge (
    val id : Int,
    val name : String,
    val challengeType : String,
    val thumbnailImageUrl : String,
    val thumbnailImageUrlRatio1to1 : String,
    val subThumbnailImageUrl : String,
    val challengeDepositAmount : DepositAmount,
    val maxReturnPercentage : Double,
    val availableDate : String,
    val startedAt : String,
    val endedAt : String,
    val challengeStatus : String

){
}
