/*
 * Holds four plain strings, with the value equality and copy that a data class provides.
 */
package com.valtavia.parttimestudy.data

data class CustomerServiceBody(
    val appVersionName: String,
    val deviceModelName: String,
    val deviceVersionName : String,
    val requestVia: String,
)
