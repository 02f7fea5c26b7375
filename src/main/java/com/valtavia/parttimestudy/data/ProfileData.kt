/*
 * Immutable value holder pairing a display logo and name with a link.
 */
package com.valtavia.parttimestudy.data

data class ProfileData (
    val displayLogo: String,
    val displayName: String,
    val link: String
)
