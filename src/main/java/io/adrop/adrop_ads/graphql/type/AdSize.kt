package io.adrop.adrop_ads.graphql.type

/** The size, in dp, of the slot an ad is requested for. */
data class AdSize(
  val width: Int,
  val height: Int,
)
