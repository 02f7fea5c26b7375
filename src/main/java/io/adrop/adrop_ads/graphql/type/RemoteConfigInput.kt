package io.adrop.adrop_ads.graphql.type

/**
 * What the SDK tells the server when it asks for its remote configuration: platform, SDK version
 * and the host app's version.
 */
data class RemoteConfigInput(
  val pf: String,
  val sdkv: String,
  val appv: String,
)
