/*
 * A creative's width and height as Doubles; AdropNativeHost reports 0 when unknown.
 */
package io.adrop.ads.model

data class CreativeSize(
    val width: Double,
    val height: Double
)
