/*
 * Pairs an ad unit id with the format it is requested as.
 */
package io.adrop.ads.model

data class AdUnit(
    val unitId: String,
    val format: AdUnitFormat
)
