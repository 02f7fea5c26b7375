/*
 * Immutable user profile with string identity and contact fields, integer remaining deposit and
 * prize, and a createdAt string.
 */
package com.valtavia.parttimestudy.data

data class UserInfoData(
    val id:Int,
    val key:String,
    val email:String,
    val name:String,
    val nickname:String,
    val phone:String,
    val gender:String,
    val birth:String,
    val remainDeposit:Int,
    val remainPrize:Int,
    val goals:String,
    val socialType:String,
    val createdAt:String

)
