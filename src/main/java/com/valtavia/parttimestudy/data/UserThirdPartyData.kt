/*
 * Immutable holder of three string identifiers, compared field by field.
 */
package com.valtavia.parttimestudy.data

data class UserThirdPartyData (
    val thirdPartyId: String,
    val thirdPartyUserId: String,
    val thirdPartyType: String
)
