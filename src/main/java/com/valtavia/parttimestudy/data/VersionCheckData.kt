/*
 * Immutable pair of device type and version strings with value equality.
 */
package com.valtavia.parttimestudy.data

data class VersionCheckData (
    val deviceType: String,
    val version: String
)
