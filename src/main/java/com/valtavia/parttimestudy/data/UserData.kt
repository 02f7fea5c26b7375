/*
 * Pairs an integer user index with a nickname in an immutable value.
 */
package com.valtavia.parttimestudy.data

data class UserData(
    val userIdx:Int,
    val nickname:String
)
