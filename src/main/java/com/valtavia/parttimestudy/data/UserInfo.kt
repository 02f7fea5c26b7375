/*
 * Holds a user's name, birth and email as three non-null strings.
 */
package com.valtavia.parttimestudy.data

data class UserInfo(
    val name:String,
    val birth:String,
    val email:String
)
