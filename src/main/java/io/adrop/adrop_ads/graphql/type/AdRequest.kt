/*
 * Holds the input object for an ad request: uid is required, and every other field defaults to
 * Optional.Absent, which leaves it out of the serialized input rather than sending null.
 */
package io.adrop.adrop_ads.graphql.type

import com.apollographql.apollo3.api.Optional

/**
 * Use Optional.Present with a null value to send an explicit null; as a data class, it can have
 * single fields changed with copy().
 */
data class AdRequest(
  val uid: String,
  val unit: Optional<String> = Optional.Absent,
  val pf: Optional<String> = Optional.Absent,
  val lcl: Optional<String> = Optional.Absent,
  val tz: Optional<String> = Optional.Absent,
  val model: Optional<String> = Optional.Absent,
  val osv: Optional<String> = Optional.Absent,
  val sdkv: Optional<String> = Optional.Absent,
  val appv: Optional<String> = Optional.Absent,
  val size: Optional<AdSize> = Optional.Absent,
  val loc: Optional<Location> = Optional.Absent,
  val portrait: Optional<Boolean> = Optional.Absent,
  val reqAt: Optional<Any> = Optional.Absent,
  val channel: Optional<String> = Optional.Absent,
  val adId: Optional<String> = Optional.Absent,
  val contextId: Optional<String> = Optional.Absent,
  val from: Optional<String> = Optional.Absent,
)
