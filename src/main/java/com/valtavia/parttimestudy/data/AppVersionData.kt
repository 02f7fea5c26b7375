/*
 * Holds the newest version and an update message; updateRequired is nullable, so callers must
 * handle null.
 */
package com.valtavia.parttimestudy.data

data class AppVersionData(
    val newestVersion : String,
    val updateRequired: Boolean?,
    val updateRequiredMessage : String
)
