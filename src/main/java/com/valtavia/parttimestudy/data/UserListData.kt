/*
 * Wraps a nullable list of UserData, so an absent list stays null.
 */
package com.valtavia.parttimestudy.data

data class UserListData(
    val summaries:List<UserData>?
)
